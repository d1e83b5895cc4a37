// Stand-in for the AndExAlertDialog library, which is not served here: the callback run when
// one of the dialog's buttons is clicked.
package ir.androidexception.andexalertdialog;

import android.content.DialogInterface;

@FunctionalInterface
public interface AndExAlertDialogListener {
    void onClick(DialogInterface dialog);
}
