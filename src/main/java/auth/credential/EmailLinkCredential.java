/*
 * Parcelable record of an email link request: email, link text and two flags, with a parsed Uri of
 * the link kept alongside. Only email, link and the flags are written, under ids 2 to 5.
 * EmailLinkCreator reads them back and calls the constructor, which derives linkUri again.
 */
package auth.credential;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class EmailLinkCredential extends AbstractSafeParcelable {

  @NonNull
  public static final Parcelable.Creator<EmailLinkCredential> CREATOR = new EmailLinkCreator();

  @Nullable
  public String email;

  @Nullable
  public String link;

  public boolean forceSameDevice;

  public boolean isSignIn;

  /**
   * Not written to the parcel and set only in the constructor, so assigning link afterwards does
   * not change it.
   */
  @Nullable public Uri linkUri;

  @Override
  public final void writeToParcel(@NonNull final Parcel dest, final int flags) {
    final int start = SafeParcelWriter.beginObjectHeader(dest);
    SafeParcelWriter.writeString(dest, 2, this.email, false);
    SafeParcelWriter.writeString(dest, 3, this.link, false);
    SafeParcelWriter.writeBoolean(dest, 4, this.forceSameDevice);
    SafeParcelWriter.writeBoolean(dest, 5, this.isSignIn);
    SafeParcelWriter.finishObjectHeader(dest, start);
  }

  public EmailLinkCredential(
      @Nullable String email,
      boolean forceSameDevice,
      @Nullable String link,
      boolean isSignIn) {
    this.email = email;
    this.link = link;
    this.forceSameDevice = forceSameDevice;
    this.isSignIn = isSignIn;
    // TextUtils.isEmpty treats null and "" alike, so both give a null linkUri instead of a parse.
    this.linkUri = TextUtils.isEmpty(link) ? null : Uri.parse(link);
  }
}
