/*
 * Pairs a provider id with an id token and writes both as fields of one SafeParcel object, which
 * CREATOR decodes by field id.
 */
package auth.credential;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Identity-provider credential: a provider id and its token.
 */
public final class IdpCredential extends AbstractSafeParcelable {

  /**
   * Must be a public static field named CREATOR so Parcel can rebuild this type.
   */
  @NonNull
  public static final Parcelable.Creator<IdpCredential> CREATOR = new IdpCredentialCreator();

  public final String providerId;

  public final String idToken;

  public IdpCredential(String providerId, String idToken) {
    this.providerId = providerId;
    this.idToken = idToken;
  }

  @Override
  public final void writeToParcel(@NonNull final Parcel dest, final int flags) {
    // Field numbers 1 and 2 must match IdpCredentialCreator.
    final int start = SafeParcelWriter.beginObjectHeader(dest);
    // writeNull is false for both strings, so a null provider id or token simply produces no
    // field.
    SafeParcelWriter.writeString(dest, 1, this.providerId, false);
    SafeParcelWriter.writeString(dest, 2, this.idToken, false);
    // Records the object's length at start, so it must come after every field write.
    SafeParcelWriter.finishObjectHeader(dest, start);
  }
}
