/*
 * Final subclass of CredentialBase that adds no members of its own.
 */
package auth.credential;

public final class PlaceholderCredential extends CredentialBase {}
