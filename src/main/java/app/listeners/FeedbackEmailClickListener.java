/*
 * Opens an email chooser for sending feedback, prefilling the subject and a body that carries the
 * app version, package, SDK level and device model, then closes the drawer.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import browser.vego.me.activities.MainActivity;

public class FeedbackEmailClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public FeedbackEmailClickListener(MainActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        Context context = activity;
        // The body ends with blank lines so the user types below the diagnostic header.
        String message = new StringBuilder("Application version : 9 \nApplication package : browser.vego.me\nSDK Version : ")
                .append(Build.VERSION.SDK_INT).append(" \nDevice model : ").append(Build.MODEL)
                .append(" \n---------Please do not delete these messages ------- \n\n\n").toString();
        // ACTION_SENDTO with a mailto URI limits the chooser to apps that handle email.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:feedback@mail.example"));
        intent.putExtra(Intent.EXTRA_SUBJECT, "I have problem");
        intent.putExtra(Intent.EXTRA_TEXT, message);
        context.startActivity(Intent.createChooser(intent, "Send Email"));
        activity.binding.drawerLayout.closeDrawers();
    }
}
