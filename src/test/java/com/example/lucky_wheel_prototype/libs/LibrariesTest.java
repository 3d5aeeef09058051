/*
 * Calls the bundled library classes directly, the way their callers do, and checks observable
 * results. Parcelables must survive a write and a read through their CREATOR with every instance
 * field equal. Certificates must group by subject. Converter type helpers must resolve wildcard
 * bounds. The reveal listener, elevation overlay, thread factory and resource id holders each get
 * one behavioural check.
 */
package com.example.lucky_wheel_prototype.libs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.animation.AnimatorInflater;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.ContextThemeWrapper;

import androidx.core.content.ContextCompat;
import org.robolectric.RuntimeEnvironment;

import app.elevation.ElevationOverlayProvider;
import app.resources.AnimatorResources;
import app.resources.DrawableResources;
import app.threading.TransformThreadFactory;
import auth.credential.*;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.internal.firebase_auth_api.zzagq;
import com.google.android.material.circularreveal.CircularRevealWidget;
import converter.Converter.ConverterFactory;
import converter.IndexBundle;
import converter.NameEntry;
import converter.NameIndex;
import revealanim.RevealAnimatorListener;
import tls.BasicTrustRootIndex;
import tls.TrustRootWrapper;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The library packages, called as a caller of each would call them. */
@RunWith(RobolectricTestRunner.class)
public class LibrariesTest {

  @Test
  public void parcelablesComeBackFromTheirCreators() throws Exception {
    // Built separately so the same index can both go through the parcel loop and be nested inside
    // IndexBundle. It maps id 2 back to "b".
    NameIndex index = new NameIndex(new ArrayList<>(List.of(new NameEntry("a", 1), new NameEntry("b", 2))), 3);
    Parcelable[] all = {
      new EmailAuthCredential("u@x.cn", "pw", null, "tok", true),
      new EmailAuthCredential("u@x.cn", null, "https://x.cn/l", null, false),
      new FacebookAuthCredential("fb"), new TwitterAuthCredential("t", "s"),
      new EmailLinkCredential("u@x.cn", true, "https://x.cn/l", false),
      new IdpResponse("google.com", "id", "acc", "sec", true, "名", true, "pend", 7, "err"),
      new FederatedCredential("p", "i", "a", "t", true), new GameCenterCredential("g"),
      new GithubAuthCredential("gh"), new IdpCredential("p", "i"),
      new MultiFactorCredential("e", "t", 9L, new zzagq()), new SmsCredential(60L, "s", "+86", "123"),
      new NameEntry(2, "n", 5), index, new IndexBundle(4, index)
    };
    // Each object is written and the read position rewound to 0; without the rewind the read would
    // start past the written data. The copy is then built through the class's public static
    // CREATOR field and compared field by field.
    for (Parcelable p : all) {
      Parcel parcel = Parcel.obtain();
      p.writeToParcel(parcel, 0);
      parcel.setDataPosition(0);
      Object back = ((Parcelable.Creator<?>) p.getClass().getField("CREATOR").get(null)).createFromParcel(parcel);
      assertSameFields(p, back);
    }
    assertEquals("b", index.idToName.get(2));
    // Construction checks reject an empty password for an email credential and an empty token for
    // Facebook.
    assertThrows(IllegalArgumentException.class, () -> new EmailAuthCredential("u@x.cn", "", null, null, false));
    assertThrows(IllegalArgumentException.class, () -> new FacebookAuthCredential(""));
    // The provider id is fixed, and getMessage returns the id token it was given.
    AppleCredential apple = new AppleCredential("idtok", "nonce");
    assertEquals("apple.com", apple.providerId);
    assertEquals("idtok", apple.getMessage());
  }

  /**
   * Compares every non-static declared field of two objects of the same class. Nested
   * SafeParcelable values are compared recursively. A SparseArray is compared through its
   * toString, which lists keys and values. The failure message names the class and field.
   */
  private static void assertSameFields(Object a, Object b) throws Exception {
    assertEquals(a.getClass(), b.getClass());
    for (Field f : a.getClass().getDeclaredFields()) {
      if (Modifier.isStatic(f.getModifiers())) continue;
      Object x = f.get(a), y = f.get(b);
      if (x instanceof SafeParcelable) assertSameFields(x, y);
      else if (x instanceof SparseArray) assertEquals(x.toString(), y.toString());
      else assertEquals(a.getClass().getSimpleName() + "." + f.getName(), x, y);
    }
  }

  @Test
  public void certificatesAreGroupedBySubject() throws Exception {
    X509Certificate a1 = cert("MIIBbzCCARWgAwIBAgIUafB0FcyblDBP0dp+Devj7rvvMP0wCgYIKoZIzj0EAwIwDDEKMAgGA1UEAwwBYTAgFw0yNjEyMTcxMTQ4MDdaGA8yMTI2MTEyMzExNDgwN1owDDEKMAgGA1UEAwwBYTBZMBMGByqGSM49AgEGCCqGSM49AwEHA0IABHbnWHjAqLJ7RVF7YXxUXvGZpU5niYZscmnU9dhDvoph/JCzljhJyt+udvSFXrZ/ZZoVoOmpsoURlvFNFTlF/VCjUzBRMB0GA1UdDgQWBBT3iKVaOZD6ipeLbq25wS97Cyo0fzAfBgNVHSMEGDAWgBT3iKVaOZD6ipeLbq25wS97Cyo0fzAPBgNVHRMBAf8EBTADAQH/MAoGCCqGSM49BAMCA0gAMEUCIQDkkQFWZ12NNjePtiQbPKIN5Ae9q1hLeCUSPcoCv4pYzAIgWWt7KUeYgZkfhBoJbQ0+w+vSVI+V6xsd8DqHVlpG4p8=");
    X509Certificate a2 = cert("MIIBbjCCARWgAwIBAgIUCOev3jhOnIiT4OZ2VdRPs9uSHpowCgYIKoZIzj0EAwIwDDEKMAgGA1UEAwwBYTAgFw0yNjEyMTcxMTQ4MDdaGA8yMTI2MTEyMzExNDgwN1owDDEKMAgGA1UEAwwBYTBZMBMGByqGSM49AgEGCCqGSM49AwEHA0IABOAIYmjQV+pb7vbNzfbn1Oo0zMwq49p79eAV9cuGQHRmEAHRneDBlP2b6LyX7JILSyEYVcWVgKVVBXltbYO5VvqjUzBRMB0GA1UdDgQWBBSLkNKeODB6NTPdAPaXK5f3xuJgtTAfBgNVHSMEGDAWgBSLkNKeODB6NTPdAPaXK5f3xuJgtTAPBgNVHRMBAf8EBTADAQH/MAoGCCqGSM49BAMCA0cAMEQCIEei06NAsDiIZ8BbM4DcpFXQhyGHXiANZ1NJ8/38C1NBAiA8WT1EnKn5N6qtTdTZDlWuDXKFfebro7lBVZEQGwWeow==");
    X509Certificate b = cert("MIIBbzCCARWgAwIBAgIUbPY7jVavItqZjWqfnon3jzw4CoMwCgYIKoZIzj0EAwIwDDEKMAgGA1UEAwwBYjAgFw0yNjEyMTcxMTQ4MDhaGA8yMTI2MTEyMzExNDgwOFowDDEKMAgGA1UEAwwBYjBZMBMGByqGSM49AgEGCCqGSM49AwEHA0IABIwEI51iuedczkBfwisxlbyIuKaHDp2SmlULVcaf54e5v2zQnxlZrIsy9SAPDZDNojzO0+jINYsHkFNlORccf2ujUzBRMB0GA1UdDgQWBBQyPRC8V8jFzmj4YWcAEQQ/8HvH6zAfBgNVHSMEGDAWgBQyPRC8V8jFzmj4YWcAEQQ/8HvH6zAPBgNVHRMBAf8EBTADAQH/MAoGCCqGSM49BAMCA0gAMEUCIFj5//91KaID3MhN2zRbMrLVpQXxl7Xxym2xb2cKJnHhAiEAlewz9kPVjYO5ydbJYwoIiUS9h1TkQc6P2m4JTFjEDjo=");
    BasicTrustRootIndex roots = new BasicTrustRootIndex(a1, b, a2);
    assertEquals(2, roots.rootsByPrincipal.size());
    assertEquals(List.of(a1, a2), new ArrayList<>(roots.rootsByPrincipal.get(a1.getSubjectX500Principal())));
    assertEquals(roots, new BasicTrustRootIndex(a1, b, a2));
    assertNotEquals(roots, new BasicTrustRootIndex(a1, b));
    assertEquals(new TrustRootWrapper(roots), new TrustRootWrapper(new BasicTrustRootIndex(a1, b, a2)));
  }

  /**
   * Decodes the Base64 text to DER bytes and parses them as an X.509 certificate.
   */
  private static X509Certificate cert(String der) throws Exception {
    return (X509Certificate) CertificateFactory.getInstance("X.509")
        .generateCertificate(new ByteArrayInputStream(Base64.getDecoder().decode(der)));
  }

  /**
   * Exists only so its declared generic type can be read by reflection as a ParameterizedType.
   */
  static Map<? extends Number, ?> sample;

  @Test
  public void parameterUpperBoundUnwrapsWildcardsAndRefusesOutOfRange() throws Exception {
    ParameterizedType type = (ParameterizedType) getClass().getDeclaredField("sample").getGenericType();
    assertEquals(Number.class, ConverterFactory.getParameterUpperBound(0, type));
    assertEquals(Object.class, ConverterFactory.getParameterUpperBound(1, type));
    assertThrows(IllegalArgumentException.class, () -> ConverterFactory.getParameterUpperBound(2, type));
    assertThrows(IllegalArgumentException.class, () -> ConverterFactory.getParameterUpperBound(-1, type));
    assertEquals(Map.class, ConverterFactory.getRawType(type));
  }

  @Test
  public void revealListenerBuildsCacheAtStartAndDestroysItAtEnd() {
    List<String> calls = new ArrayList<>();
    CircularRevealWidget widget = (CircularRevealWidget) Proxy.newProxyInstance(
        getClass().getClassLoader(), new Class<?>[] {CircularRevealWidget.class},
        (proxy, method, args) -> { calls.add(method.getName()); return null; });
    ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
    animator.addListener(new RevealAnimatorListener(widget));
    animator.start();
    assertEquals(List.of("buildCircularRevealCache"), calls);
    animator.end();
    assertEquals(List.of("buildCircularRevealCache", "destroyCircularRevealCache"), calls);
  }

  @Test
  public void elevationOverlayGrowsWithElevationOnTheSurfaceColourOnly() {
    Context dark = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
        com.google.android.material.R.style.Theme_MaterialComponents);
    ElevationOverlayProvider provider = new ElevationOverlayProvider(dark);
    int surface = provider.surfaceColor;
    int low = provider.applyOverlay(1f, surface);
    int high = provider.applyOverlay(12f, surface);
    assertTrue(Math.abs(Color.red(low) - Color.red(surface)) > 0);
    assertTrue(Math.abs(Color.red(high) - Color.red(surface)) > Math.abs(Color.red(low) - Color.red(surface)));
    assertEquals(surface, provider.applyOverlay(0f, surface));
    assertEquals(Color.RED, provider.applyOverlay(12f, Color.RED));
  }

  @Test
  public void transformThreadsAreNumberedAndRunTheirTask() throws Exception {
    TransformThreadFactory factory = new TransformThreadFactory();
    AtomicBoolean ran = new AtomicBoolean();
    Thread first = factory.newThread(() -> ran.set(true));
    assertEquals("GAC_Transform[0]", first.getName());
    assertEquals("GAC_Transform[1]", factory.newThread(() -> {}).getName());
    first.start();
    first.join();
    assertTrue(ran.get());
  }

  @Test
  public void resourceIdsNameTheirLibraryAnimatorsAndDrawables() throws Exception {
    Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
        com.google.android.material.R.style.Theme_MaterialComponents_Light);
    Resources res = context.getResources();
    for (Class<?> c : Arrays.asList(AnimatorResources.class, DrawableResources.class)) {
      for (Field f : c.getFields()) {
        int id = f.getInt(null);
        assertEquals(f.getName(), res.getResourceEntryName(id));
        assertEquals(c == AnimatorResources.class ? "animator" : "drawable", res.getResourceTypeName(id));
      }
    }
    assertNotNull(AnimatorInflater.loadAnimator(context, AnimatorResources.fragment_fade_enter));
    assertNotNull(ContextCompat.getDrawable(context, DrawableResources.design_password_eye));
  }
}
