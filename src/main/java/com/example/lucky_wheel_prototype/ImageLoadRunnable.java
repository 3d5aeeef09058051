/*
 * Runs one of two deferred jobs packed into the same four fields. The ImageView[] constructor sets
 * kind 0, and run() forwards the views, index, activity and list to
 * PokerCardsActivity.animateDrawnCard. The other constructor sets kind 1, and run() decodes one
 * overlay from the cache using the stored bytes and position, then stores it in the shared map
 * under its key.
 */
package com.example.lucky_wheel_prototype;

import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.google.firebase.firestore.local.SQLiteDocumentOverlayCache;
import com.google.firebase.firestore.model.mutation.Overlay;

// Runs the task selected by kind.
public final class ImageLoadRunnable implements Runnable {
    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                PokerCardsActivity.animateDrawnCard(
                        (ImageView[]) this.source, this.index, (PokerCardsActivity) this.owner, (List) this.cache);
                break;
            }
            default: {
                // In this branch source is the overlay cache and owner holds the bytes it decodes
                // with the position.
                SQLiteDocumentOverlayCache overlayCache = (SQLiteDocumentOverlayCache) this.source;
                byte[] bytes = (byte[]) this.owner;
                int position = this.index;
                Map map = (Map) this.cache;
                // Decoding runs before the lock is taken, so only the map update is serialized.
                Overlay entry = overlayCache.decodeOverlay(position, bytes);
                // The map is locked on itself, so writers that synchronize on the same map do not
                // interleave; a key decoded twice keeps the later entry.
                synchronized (map) {
                    map.put(entry.getKey(), entry);
                }

                break;
            }
        }
    }

    /**
     * Here owner holds the raw bytes and index the position, reusing the fields of the card
     * constructor below.
     */
    public ImageLoadRunnable(SQLiteDocumentOverlayCache source, byte[] owner, int index, Map cache) {
        this.kind = 1;
        this.source = source;
        this.owner = owner;
        this.index = index;
        this.cache = cache;
    }

    public ImageLoadRunnable(ImageView[] source, int index, PokerCardsActivity owner, ArrayList cache) {
        this.kind = 0;
        this.source = source;
        this.index = index;
        this.owner = owner;
        this.cache = cache;
    }

    public final Object source;
    public final int index;
    public final Object owner;
    public final Object cache;
    public final int kind;
}
