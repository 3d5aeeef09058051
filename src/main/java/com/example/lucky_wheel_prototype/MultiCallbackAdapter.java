/*
 * Implements four unrelated callback interfaces, and each method casts the single holder to the
 * type it needs. The four jobs are a Firestore local index backfill pass, an accessibility toggle
 * for a dropdown's end icon, decoding a cursor row into an overlay, and forwarding an activity
 * result. An instance works only through the interface that matches its holder; calling any other
 * method fails the cast.
 */
package com.example.lucky_wheel_prototype;

import android.database.Cursor;
import android.text.InputType;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityManagerCompat;

import com.google.firebase.firestore.local.IndexBackfiller;
import com.google.firebase.firestore.local.IndexManager;
import com.google.firebase.firestore.local.LocalDocumentsResult;
import com.google.firebase.firestore.local.LocalDocumentsView;
import com.google.firebase.firestore.local.SQLiteDocumentOverlayCache;
import com.google.firebase.firestore.model.Document;
import com.google.firebase.firestore.model.DocumentKey;
import com.google.firebase.firestore.model.FieldIndex;
import com.google.firebase.firestore.model.MutableDocument;
import com.google.firebase.firestore.model.SnapshotVersion;
import com.google.firebase.firestore.model.mutation.Overlay;
import com.google.firebase.firestore.model.mutation.PatchMutation;
import com.google.firebase.firestore.util.Function;
import com.google.firebase.firestore.util.Logger;
import com.google.firebase.firestore.util.Supplier;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

import textfield.DropdownMenuEndIconDelegate;

public final class MultiCallbackAdapter
    implements ActivityResultCallback,
        AccessibilityManagerCompat.TouchExplorationStateChangeListener,
        Supplier,
        Function {
  public final Object holder;

  public MultiCallbackAdapter(Object holder) {
    this.holder = holder;
  }

  /**
   * Runs one backfill pass with a budget of maxDocumentsToProcess, taking collection groups in the
   * order the index manager gives them, and returns how many documents were indexed. For example,
   * with a budget of 50, a group yielding 20 leaves 30, then a group yielding 30 leaves 0 and the
   * loop ends, returning 50.
   */
  @Override
  public final Object get() {
    IndexBackfiller backfiller = (IndexBackfiller) this.holder;
    IndexManager indexManager = backfiller.indexManagerOfCurrentUser.get();
    HashSet processed = new HashSet();
    int remaining = backfiller.maxDocumentsToProcess;
    while (remaining > 0) {
      String collection = indexManager.getNextCollectionGroupToUpdate();
      // Stops when no group is pending or when the manager repeats a group already handled, so one
      // pass never processes a group twice.
      if (collection == null || processed.contains(collection)) {
        break;
      }
      Logger.debug("IndexBackfiller", "Processing collection: %s", collection);
      IndexManager store = backfiller.indexManagerOfCurrentUser.get();
      LocalDocumentsView documentsView = backfiller.localDocumentsViewOfCurrentUser.get();
      FieldIndex.IndexOffset existingOffset = store.getMinOffset(collection);
      // Reads remote documents past the group's stored offset, capped at the remaining budget.
      Map<DocumentKey, MutableDocument> docs = documentsView.remoteDocumentCache.getAll(collection, existingOffset, remaining);
      // Overlays are fetched only if budget is left after the remote documents, capped at what
      // remains, starting from the stored largestBatchId.
      Map overlaps =
          remaining - docs.size() > 0
              ? documentsView.documentOverlayCache.getOverlays(existingOffset.largestBatchId, remaining - docs.size(), collection)
              : new HashMap();
      int maxId = -1;
      Iterator overlapIterator = overlaps.values().iterator();
      while (overlapIterator.hasNext()) {
        Overlay overlap = (Overlay) overlapIterator.next();
        // An overlay for an unread key adds that key: a patch builds on the current remote
        // document, and any other mutation starts from an invalid document.
        if (!docs.containsKey(overlap.getKey())) {
          docs.put(
              overlap.getKey(),
              overlap.getMutation() instanceof PatchMutation
                  ? documentsView.remoteDocumentCache.get(overlap.getKey())
                  : MutableDocument.newInvalidDocument(overlap.getKey()));
        }
        // maxId ends as the highest overlay batch id, or stays -1 when there are no overlays.
        maxId = Math.max(maxId, overlap.getLargestBatchId());
      }
      documentsView.populateOverlays(overlaps, docs.keySet());
      LocalDocumentsResult result = LocalDocumentsResult.fromOverlayedDocuments(documentsView.computeViews(docs, overlaps, Collections.emptySet()), maxId);
      store.updateIndexEntries(result.documents);
      // Read time and key come from the greatest document offset in the result, starting from the
      // existing offset so they never move backward. The batch id is the larger of the result's
      // and the stored one.
      FieldIndex.IndexOffset maxOffset = existingOffset;
      Iterator<Map.Entry<DocumentKey, Document>> iterator = result.documents.iterator();
      while (iterator.hasNext()) {
        FieldIndex.IndexOffset documentOffset = FieldIndex.IndexOffset.fromDocument(iterator.next().getValue());
        if (documentOffset.compareTo(maxOffset) > 0) {
          maxOffset = documentOffset;
        }
      }
      SnapshotVersion readTime = maxOffset.readTime;
      DocumentKey documentKey = maxOffset.documentKey;
      int largestBatchId = Math.max(result.batchId, existingOffset.largestBatchId);
      FieldIndex.IndexOffset newOffset = new FieldIndex.IndexOffset(readTime, documentKey, largestBatchId);
      Logger.debug("IndexBackfiller", "Updating offset: %s", newOffset);
      store.updateCollectionGroup(collection, newOffset);
      remaining -= result.documents.size();
      processed.add(collection);
    }
    return Integer.valueOf(backfiller.maxDocumentsToProcess - remaining);
  }

  @Override
  public final void onTouchExplorationStateChanged(boolean enabled) {
    DropdownMenuEndIconDelegate dropdownDelegate = (DropdownMenuEndIconDelegate) this.holder;
    TextView textView = dropdownDelegate.autoCompleteTextView;
    // Acts only when the text view exists and its input type is TYPE_NULL. With touch exploration
    // on, the end icon is hidden from accessibility services; with it off, the icon is exposed
    // again.
    if (textView != null && !(textView.getInputType() != InputType.TYPE_NULL)) {
      ViewCompat.setImportantForAccessibility(
          dropdownDelegate.endIconView, enabled ? ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO : ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_YES);
    }
  }

  @Override
  public final Object apply(Object arg) {
    SQLiteDocumentOverlayCache overlayCache = (SQLiteDocumentOverlayCache) this.holder;
    Cursor cursor = (Cursor) arg;
    // Column 0 must hold the encoded overlay bytes and column 1 the int passed first to
    // decodeOverlay.
    byte[] blob = cursor.getBlob(0);
    return overlayCache.decodeOverlay(cursor.getInt(1), blob);
  }

  @Override
  public final void onActivityResult(Object result) {
    MainActivity.handleStatsResult((MainActivity) this.holder, (ActivityResult) result);
  }
}
