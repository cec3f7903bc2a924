// Stand-in helper (no outside SDK): the plain view the ad network stand-ins (GDT, Kuaishou,
// WindMill) show for an ad, and the setting their prices come from. A click on the view is the
// ad's click; a click on its "close" child removes it and closes the ad.
package standin;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class PlainAdView extends FrameLayout {
    public static final String AD = "standin_ad";
    public static final String CLOSE = "standin_ad_close";

    public PlainAdView(Context context, String label, Runnable onClick, Runnable onClose) {
        super(context);
        setTag(AD);
        setBackgroundColor(Color.LTGRAY);
        TextView text = new TextView(context);
        text.setText(label);
        addView(text, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        TextView close = new TextView(context);
        close.setTag(CLOSE);
        close.setText("×");
        addView(close, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.TOP));
        setOnClickListener(v -> onClick.run());
        close.setOnClickListener(v -> {
            if (getParent() instanceof ViewGroup) {
                ((ViewGroup) getParent()).removeView(this);
            }
            onClose.run();
        });
    }

    /** Shows the view over the whole activity, as a reward or interstitial ad is shown. */
    public PlainAdView showOver(Activity activity) {
        activity.addContentView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return this;
    }

    /**
     * The price (RMB cents) a network stand-in answers a load with: the setting
     * -Dstandin.<network>.ecpm.<unit id>, else -Dstandin.<network>.ecpm; null (no fill) when neither is set.
     */
    public static Integer ecpm(String network, String unitId) {
        String value = System.getProperty("standin." + network + ".ecpm." + unitId,
                System.getProperty("standin." + network + ".ecpm"));
        return value == null ? null : Integer.valueOf(value);
    }
}
