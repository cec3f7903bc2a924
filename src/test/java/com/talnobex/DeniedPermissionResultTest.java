package com.talnobex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.Manifest;

import org.junit.Test;

import java.util.Arrays;

public class DeniedPermissionResultTest {

    /** What a permission request hands on when it is denied: the denied ones and those with a rationale. */
    @Test
    public void deniedWithoutRationaleIsNeverAsked() {
        DeniedPermissionResult result = new DeniedPermissionResult(
                Arrays.asList(Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE),
                Arrays.asList(Manifest.permission.CAMERA));
        assertEquals(Arrays.asList(Manifest.permission.READ_PHONE_STATE), result.neverAskedPerms());
        assertFalse(result.allNeverAsked());
    }
}
