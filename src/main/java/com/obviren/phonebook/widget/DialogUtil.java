package com.obviren.phonebook.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

import com.obviren.phonebook.R;

/**
 * Builds the app's dialogs; callers show them.
 */
public class DialogUtil {

    /** The log-out question with the buttons tv_dialog_mine_change_out_login_cancel / _confirm. */
    public static Dialog showMineChangeOutLogin(Context context) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_mine_change_out_login);
        return dialog;
    }
}
