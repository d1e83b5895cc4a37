// Stand-in for the AndExAlertDialog library, which is not served here: the Builder shows a
// plain android.app.AlertDialog with the given title, message, icon, buttons and colours.
package ir.androidexception.andexalertdialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.widget.Button;
import android.widget.TextView;

public final class AndExAlertDialog {

    private AndExAlertDialog() {
    }

    public static class Builder {
        private final Context context;
        private String title;
        private String message;
        private String positiveText;
        private String negativeText;
        private boolean cancelableOnTouchOutside = true;
        private int imageRes;
        private int imageSizeDp;
        private AndExAlertDialogListener positiveListener;
        private AndExAlertDialogListener negativeListener;
        private int messageTextColorRes;
        private int buttonTextColorRes;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setPositiveBtnText(String text) {
            this.positiveText = text;
            return this;
        }

        public Builder setNegativeBtnText(String text) {
            this.negativeText = text;
            return this;
        }

        public Builder setCancelableOnTouchOutside(boolean cancelable) {
            this.cancelableOnTouchOutside = cancelable;
            return this;
        }

        /** Shows the drawable as the dialog icon, sizeDp wide and high. */
        public Builder setImage(int drawableRes, int sizeDp) {
            this.imageRes = drawableRes;
            this.imageSizeDp = sizeDp;
            return this;
        }

        public Builder OnPositiveClicked(AndExAlertDialogListener listener) {
            this.positiveListener = listener;
            return this;
        }

        public Builder OnNegativeClicked(AndExAlertDialogListener listener) {
            this.negativeListener = listener;
            return this;
        }

        /** Takes a colour resource id. */
        public Builder setMessageTextColor(int colorRes) {
            this.messageTextColorRes = colorRes;
            return this;
        }

        /** Takes a colour resource id. */
        public Builder setButtonTextColor(int colorRes) {
            this.buttonTextColorRes = colorRes;
            return this;
        }

        /** Builds and shows the dialog; a button runs its listener, then the dialog closes. */
        public AlertDialog build() {
            AlertDialog.Builder builder = new AlertDialog.Builder(context)
                    .setTitle(title)
                    .setMessage(message);
            if (imageRes != 0) {
                builder.setIcon(sizedDrawable(imageRes, imageSizeDp));
            }
            if (positiveText != null) {
                builder.setPositiveButton(positiveText, (dialog, which) -> notify(positiveListener, dialog));
            }
            if (negativeText != null) {
                builder.setNegativeButton(negativeText, (dialog, which) -> notify(negativeListener, dialog));
            }
            AlertDialog dialog = builder.create();
            dialog.setCanceledOnTouchOutside(cancelableOnTouchOutside);
            dialog.show();

            if (messageTextColorRes != 0) {
                TextView messageView = dialog.findViewById(android.R.id.message);
                if (messageView != null) {
                    messageView.setTextColor(context.getColor(messageTextColorRes));
                }
            }
            if (buttonTextColorRes != 0) {
                int color = context.getColor(buttonTextColorRes);
                for (int which : new int[] {DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE}) {
                    Button button = dialog.getButton(which);
                    if (button != null) {
                        button.setTextColor(color);
                    }
                }
            }
            return dialog;
        }

        private Drawable sizedDrawable(int drawableRes, int sizeDp) {
            Drawable image = context.getDrawable(drawableRes);
            if (image == null || sizeDp <= 0) {
                return image;
            }
            int sizePx = Math.round(sizeDp * context.getResources().getDisplayMetrics().density);
            LayerDrawable sized = new LayerDrawable(new Drawable[] {image});
            sized.setLayerSize(0, sizePx, sizePx);
            return sized;
        }

        private static void notify(AndExAlertDialogListener listener, DialogInterface dialog) {
            if (listener != null) {
                listener.onClick(dialog);
            }
        }
    }
}
