/*
 * Opens an email chooser for a support message when clicked. The body is prefilled with an app
 * version, the package name, the device's SDK level and model, and a line asking the user to keep
 * these details.
 */
package app.browser.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;

class SendFeedbackListener implements View.OnClickListener {
	private final MoreFragment fragment;

	SendFeedbackListener(MoreFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		Context context = fragment.context;
		StringBuilder sb = new StringBuilder();
		sb.append("Application version : ");
		sb.append("9");
		sb.append(" \nApplication package : ");
		sb.append("browser.vego.me");
		sb.append("\n");
		sb.append("SDK Version : ");
		sb.append(Build.VERSION.SDK_INT);
		sb.append(" \n");
		sb.append("Device model : ");
		sb.append(Build.MODEL);
		sb.append(" \n---------Please do not delete these messages ------- \n\n\n");
		String body = sb.toString();
		// ACTION_SENDTO with a mailto URI limits the choice to email apps; the subject and body go
		// in as extras.
		Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + "support@browser.example"));
		intent.putExtra(Intent.EXTRA_SUBJECT, "I have problem");
		intent.putExtra(Intent.EXTRA_TEXT, body);
		context.startActivity(Intent.createChooser(intent, "Send Email"));
	}
}
