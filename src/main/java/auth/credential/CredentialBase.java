package auth.credential;

/**
 * Base of credential placeholders; it holds nothing of its own.
 */
public class CredentialBase {}
