/*
 * Click handler for the start page's mic: each tap hands a free-form speech recognition intent to
 * the owner fragment's voiceLauncher.
 */
package app.browser.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.speech.RecognizerIntent;
import android.view.View;

/** Mic button of the start page: speech recognition through the fragment's voiceLauncher. */
class VoiceSearchClickListener implements View.OnClickListener {
	private final StartPageFragment owner;

	VoiceSearchClickListener(StartPageFragment owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View view) {
		// When no activity on the device can take the recognition intent, launch throws, and the
		// tap only prints the stack trace.
		try {
			owner.voiceLauncher.launch(new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM));
		} catch (ActivityNotFoundException e) {
			e.printStackTrace();
		}
	}
}
