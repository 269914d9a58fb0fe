package sms.verify.ui;

/**
 * Entry point whose injectVerifyActivity fills the SMS verify activity.
 */
public interface VerifyActivityComponent {

	void injectVerifyActivity();
}
