/*
 * Shows an opt-in privacy dialog with an icon, a title, a message, a tappable link that opens a
 * browser page, and yes/no buttons. onCreate locks the activity's orientation to its current one
 * and onDismiss unlocks it. onStart replaces the button handlers: Yes only dismisses, while No
 * dismisses and finishes the host activity.
 */
package com.renvivik.onlineaudio.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.renvivik.onlineaudio.R;

public class Privacy_ActivityClass extends DialogFragment {
    CheckBox agreeCheckBox;
    Button Yes, noButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // setStyle must run before the dialog is created, so it sits in onCreate. STYLE_NO_FRAME
        // is combined with the app's theme.
        setStyle(STYLE_NO_FRAME, getActivity().getApplicationInfo().theme);
        // Keeps the orientation the dialog opened in.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
// Use the Builder class for convenient dialog construction
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setIcon(R.mipmap.ic_launcher)
                .setTitle(getResources().getString(R.string.app_title));
        String messageText = getResources().getString(R.string.optin_message);
        builder.setMessage(messageText);
        // The positive and negative buttons are declared here so that they exist. onStart
        // replaces their click handlers.
        builder.setPositiveButton(getActivity().getResources().getString(R.string.optin_yesbtn),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {


                    }
                });
        // A null listener leaves the default dismiss behaviour, which onStart then overrides.
        builder.setNegativeButton(getActivity().getResources().getString(R.string.optin_nobtn), null);

        // Inflated without a parent, because setView hands it to the AlertDialog.
        View privacyView = getActivity().getLayoutInflater().inflate(R.layout.frg_privacy_policy, null);

        TextView link = privacyView.findViewById(R.id.link_tv);

        link.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent browse = new Intent(Intent.ACTION_VIEW);

                browse.setData(Uri.parse("https://privacy-policy.example/"));
                startActivity(browse);
            }
        });

        builder.setView(privacyView);


        // Create the AlertDialog object and return it
        return builder.create();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Releases the lock set in onCreate.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog is created and shown in super.onStart, so getButton returns the buttons only
        // after that call.
        Yes = ((AlertDialog) getDialog()).getButton(DialogInterface.BUTTON_POSITIVE);
        Yes.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                getDialog().dismiss();
            }
        });
        noButton = ((AlertDialog) getDialog()).getButton(DialogInterface.BUTTON_NEGATIVE);

        noButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                getDialog().dismiss();
                // The dismissal comes first and triggers onDismiss, which restores the orientation
                // while the activity is still available.
                getActivity().finish();
            }
        });

    }


}
