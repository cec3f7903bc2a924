/*
 * Holds the outcome of a permission request in which some permissions were denied. The constructor
 * splits the denied permissions into those that appear in the rationale list and those that do
 * not. The object then only exposes these lists and a flag, through public fields and matching
 * accessors.
 */
package com.talnobex;

import java.util.ArrayList;
import java.util.List;

public final class DeniedPermissionResult {

    public final List<String> deniedPerms;
    public final List<String> neverAskedPerms;
    public final List<String> showRationalePerms;
    public final boolean allNeverAsked;

    public DeniedPermissionResult(List<String> deniedPerms, List<String> showRationalePerms) {
        // The caller's lists are stored by reference, so later changes to them show through here.
        this.deniedPerms = deniedPerms;
        this.showRationalePerms = showRationalePerms;
        // True whenever the rationale list is empty, even if nothing was denied; for example,
        // denied [A,B] with rationale [] gives true.
        this.allNeverAsked = showRationalePerms.isEmpty();
        this.neverAskedPerms = new ArrayList<>();
        // Denied permissions without a rationale prompt were permanently denied
        for (String perm : deniedPerms) {
            // With denied [A,B] and rationale [B], the never-asked list becomes [A].
            if (!showRationalePerms.contains(perm)) {
                neverAskedPerms.add(perm);
            }
        }
    }

    public List<String> deniedPerms() {
        return deniedPerms;
    }

    public List<String> neverAskedPerms() {
        return neverAskedPerms;
    }

    public List<String> showRationalePerms() {
        return showRationalePerms;
    }

    public boolean allNeverAsked() {
        return allNeverAsked;
    }

    @Override
    public String toString() {
        return "DeniedResult{" +
                "deniedPerms=" + deniedPerms +
                ", showRationalePerms=" + showRationalePerms +
                ", neverAskedPerms=" + neverAskedPerms +
                ", allNeverAsked=" + allNeverAsked +
                "}";
    }
}
