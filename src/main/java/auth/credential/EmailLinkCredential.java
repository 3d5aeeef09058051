package auth.credential;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Email-link sign-in state. linkUri is derived from link and is never written to the parcel.
 */
public final class EmailLinkCredential extends z.a_2 {

  @NonNull
  public static final Parcelable.Creator<EmailLinkCredential> CREATOR = new EmailLinkCreator();

  @Nullable
  public String email;

  @Nullable
  public String link;

  public boolean forceSameDevice;

  public boolean isSignIn;

  @Nullable public Uri linkUri;

  @Override
  public final void writeToParcel(@NonNull final Parcel dest, final int flags) {
    // Numbering starts at 2 and must match EmailLinkCreator's cases.
    final int iSafeParcelableCreate = z.c_2.r(20293, dest);
    z.c_2.m(dest, 2, this.email, false);
    z.c_2.m(dest, 3, this.link, false);
    z.c_2.a(dest, 4, this.forceSameDevice);
    z.c_2.a(dest, 5, this.isSignIn);
    z.c_2.s(iSafeParcelableCreate, dest);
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
    // A null or empty link gives a null linkUri instead of parsing an empty Uri. Unparceling runs
    // this constructor too, so linkUri is rebuilt.
    this.linkUri = TextUtils.isEmpty(link) ? null : Uri.parse(link);
  }
}
