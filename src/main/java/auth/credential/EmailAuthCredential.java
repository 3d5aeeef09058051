/*
 * Email credential that needs a non-empty email plus either a password or an email link, enforced
 * in the constructor. It writes its five fields to a parcel under ids 1 to 5. copy() goes back
 * through the same constructor, so every copy is checked again.
 */
package auth.credential;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class EmailAuthCredential extends AuthCredential {

  @NonNull
  public static final Parcelable.Creator<EmailAuthCredential> CREATOR = new EmailAuthCreator();

  public String email;

  @Nullable
  public String password;

  @Nullable
  public final String emailLink;

  @Nullable
  public String idToken;

  public boolean isNewAccount;

  @Override
  public final void writeToParcel(@NonNull final Parcel dest, final int flags) {
    final int start = SafeParcelWriter.beginObjectHeader(dest);
    SafeParcelWriter.writeString(dest, 1, this.email, false);
    SafeParcelWriter.writeString(dest, 2, this.password, false);
    SafeParcelWriter.writeString(dest, 3, this.emailLink, false);
    SafeParcelWriter.writeString(dest, 4, this.idToken, false);
    SafeParcelWriter.writeBoolean(dest, 5, this.isNewAccount);
    SafeParcelWriter.finishObjectHeader(dest, start);
  }

  @NonNull
  @Override
  public final AuthCredential copy() {
    return new EmailAuthCredential(
        this.email, this.password, this.emailLink, this.idToken, this.isNewAccount);
  }

  public EmailAuthCredential(
      final String email,
      @Nullable final String password,
      @Nullable final String emailLink,
      @Nullable final String idToken,
      final boolean isNewAccount) {
    // Runs before the password check, so a missing email is reported first even when password and
    // link are also missing.
    Preconditions.checkNotEmpty(email);
    this.email = email;

    // Either value is enough: password "pw" with a null link passes, while password "" with a null
    // link throws here.
    if (TextUtils.isEmpty(password) && TextUtils.isEmpty(emailLink)) {
      throw new IllegalArgumentException(
          "Cannot create an EmailAuthCredential without a password or emailLink.");
    }

    this.password = password;
    this.emailLink = emailLink;
    this.idToken = idToken;
    this.isNewAccount = isNewAccount;
  }

  @NonNull
  @Override
  public final String getProvider() {
    // The same provider id is returned whether the credential holds a password or an email link.
    return "password";
  }
}
