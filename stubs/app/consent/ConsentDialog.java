// Stand-in for the consent SDK's privacy-options form: an empty dialog (no consent form is loaded here).
package app.consent;

import android.app.Dialog;

import com.belritor.abs.main.MainActivity;

public final class ConsentDialog extends Dialog {
    public ConsentDialog(MainActivity activity) {
        super(activity);
    }
}
