// Stand-in for Firebase (not served here): the type auth.credential.SignInUser.getMetadata() returns; only the type is used.
package q2;

public interface f_2 {}
