package app.config2;

/**
 * Encrypts the SDK's request bodies; AppLogConfig.getEncryptor has none to give.
 */
public interface Encryptor {
}
