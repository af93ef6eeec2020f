/*
 * Checked exception with only a message; ChannelReader.readIdValues catches it when parsing the
 * signing block.
 */
package app.channel;

public class ApkSignatureException extends Exception {
	public ApkSignatureException(String message) {
		super(message);
	}
}
