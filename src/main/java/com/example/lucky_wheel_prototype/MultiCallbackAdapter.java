package com.example.lucky_wheel_prototype;

import android.database.Cursor;
import android.text.InputType;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityManagerCompat;

import j3.g_2;
import j3.m_2;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

import n3.i_2;

public final class MultiCallbackAdapter
    implements ActivityResultCallback,
        AccessibilityManagerCompat.TouchExplorationStateChangeListener,
        n3.l_2,
        i_2 {
  public final Object holder;

  public MultiCallbackAdapter(Object holder) {
    this.holder = holder;
  }

  @Override
  public final Object get() {
    i3.h state = (i3.h) this.holder;
    i3.i_2 collectionNames = state.c.get();
    HashSet processed = new HashSet();
    int remaining = state.e;
    while (remaining > 0) {
      String collection = collectionNames.d();
      if (collection == null || processed.contains(collection)) {
        break;
      }
      q2.b_2.y(1, "IndexBackfiller", "Processing collection: %s", collection);
      i3.i_2 store = state.c.get();
      i3.k_2 backfill = state.d.get();
      j3.b_2 index = store.h(collection);
      Map<j3.i_2, m_2> docs = backfill.a.c(collection, index, remaining);
      Map overlaps =
          remaining - docs.size() > 0
              ? backfill.c.a(index.e, remaining - docs.size(), collection)
              : new HashMap();
      int maxId = -1;
      Iterator overlapIterator = overlaps.values().iterator();
      while (overlapIterator.hasNext()) {
        k3.j_2 overlap = (k3.j_2) overlapIterator.next();
        if (!docs.containsKey(overlap.a())) {
          docs.put(
              overlap.a(),
              overlap.c() instanceof k3.k_2
                  ? backfill.a.b(overlap.a())
                  : m_2.l(overlap.a()));
        }
        maxId = Math.max(maxId, overlap.b());
      }
      backfill.f(overlaps, docs.keySet());
      i3.j_2 result = i3.j_2.a(backfill.a(docs, overlaps, Collections.emptySet()), maxId);
      store.a(result.b);
      j3.b_2 lastDocument = index;
      Iterator<Map.Entry<j3.i_2, g_2>> iterator = result.b.iterator();
      while (iterator.hasNext()) {
        j3.b_2 documentKey = j3.k_2.a_2.d(iterator.next().getValue());
        if (documentKey.compareTo(lastDocument) > 0) {
          lastDocument = documentKey;
        }
      }
      j3.q_2 lastCursor = lastDocument.c;
      j3.i_2 lastKey = lastDocument.d;
      int newSequenceNumber = Math.max(result.a, index.e);
      j3.b_2 newOffset = new j3.b_2(lastCursor, lastKey, newSequenceNumber);
      q2.b_2.y(1, "IndexBackfiller", "Updating offset: %s", newOffset);
      store.c(collection, newOffset);
      remaining -= result.b.size();
      processed.add(collection);
    }
    return Integer.valueOf(state.e - remaining);
  }

  @Override
  public final void onTouchExplorationStateChanged(boolean enabled) {
    x1.l_2 dropdownDelegate = (x1.l_2) this.holder;
    TextView textView = dropdownDelegate.h;
    if (textView != null && !(textView.getInputType() != InputType.TYPE_NULL)) {
      ViewCompat.setImportantForAccessibility(
          dropdownDelegate.d, enabled ? ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO : ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_YES);
    }
  }

  @Override
  public final Object apply(Object arg) {
    i3.n0_2 overlayCache = (i3.n0_2) this.holder;
    Cursor cursor = (Cursor) arg;
    byte[] blob = cursor.getBlob(0);
    return overlayCache.g(cursor.getInt(1), blob);
  }

  @Override
  public final void onActivityResult(Object result) {
    MainActivity.handleStatsResult((MainActivity) this.holder, (ActivityResult) result);
  }
}
