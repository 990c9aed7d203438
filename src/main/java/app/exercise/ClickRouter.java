/*
 * Each type value fixes the class that onClick casts ctx to, so a router built with a mismatched
 * pair throws ClassCastException only when it is clicked; HomeView, for one, pairs type 0 with its
 * OverlayPanel.
 */
package app.exercise;

import android.view.View;

import app.actions.ActionView;
import app.pages.CancelDialog;
import app.purchase.PurchaseDialog;

/// Click listener that runs one of several small actions chosen by `type`.
public final class ClickRouter implements View.OnClickListener {
    public final Object ctx;
    /**
     * Values other than 0 to 4 all reach the default branch, which expects a
     * PurchaseDialog.PurchaseLayout.
     */
    public final int type;

    public ClickRouter(int type, Object ctx) {
        this.type = type;
        this.ctx = ctx;
    }

    @Override
    public void onClick(View view) {
        switch (type) {
            case 0:
                ((OverlayPanel) ctx).setVisibility(View.GONE);
                break;
            case 1:
                TabHeader header = (TabHeader) ctx;
                // Selects using the index and item stored on the header itself.
                header.controller.select(header.index, header.item);
                break;
            case 2:
                ((CancelDialog.CancelTarget) ctx).outer.cancel();
                break;
            case 3:
                ((ActionView.ActionHolder) ctx).perform();
                break;
            case 4:
                androidx.media3.ui.c_2 outer = ((androidx.media3.ui.c_2.i_2) ctx).this$0$;
                s0.w_2 player = outer.I0;
                // If no player exists or the check fails, nothing is changed and the dialog stays
                // open.
                if (player != null && player.J(29)) {
                    s0.a0_2 mediaParams = outer.I0.R();
                    outer.I0.h(mediaParams.a().b(3).e().g().i().a());
                    outer.J.dismiss();
                    break;
                }
                break;
            default:
                ((PurchaseDialog.PurchaseLayout) ctx).outer.dismiss();
                break;
        }
    }
}
