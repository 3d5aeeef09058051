/*
 * Computes the background color for a surface at a given elevation, using theme values read once
 * from a Context. The constructor resolves the overlay switch, the overlay, accent and surface
 * colors, and the screen density. applyOverlay then blends the overlay color over a matching
 * surface color, with a strength that grows logarithmically with elevation measured in
 * density-independent units. It can also add a faint accent tint on top.
 */
package app.elevation;

import android.content.Context;
import android.graphics.Color;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.core.graphics.ColorUtils;

import com.google.android.material.R.attr;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.resources.MaterialAttributes;

public final class ElevationOverlayProvider {
    /**
     * Alpha used for the accent tint: 255 * 0.02 = 5.1, which rounds to 5 out of 255.
     */
    public static final int ACCENT_ALPHA = (int) Math.round(255 * 0.02);
    private static final float FORMULA_MULTIPLIER = 4.5f;
    private static final float FORMULA_OFFSET = 2.0f;
    public final int accentColor;
    public final float density;
    public final boolean enabled;
    public final int overlayColor;
    public final int surfaceColor;

    // Constructor of the ElevationOverlayProvider.
    public ElevationOverlayProvider(@NonNull Context context) {
        // Each value is resolved only here, so later theme changes do not reach an existing
        // instance; attributes that do not resolve fall back to false or 0.
        this.enabled = MaterialAttributes.resolveBoolean(context, attr.elevationOverlayEnabled, false);
        this.overlayColor = MaterialColors.getColor(context, attr.elevationOverlayColor, 0);
        this.accentColor = MaterialColors.getColor(context, attr.elevationOverlayAccentColor, 0);
        this.surfaceColor = MaterialColors.getColor(context, attr.colorSurface, 0);
        this.density = context.getResources().getDisplayMetrics().density;
    }

    // Returns `backgroundColor` with the elevation overlay blended in when overlays are enabled and the opaque color equals the surface color; otherwise returns it unchanged.
    @ColorInt
    public int applyOverlay(float elevation, @ColorInt int backgroundColor) {
        // Only the opaque form of the color is compared, so a translucent version of the surface
        // color still gets the overlay.
        if (!this.enabled || ColorUtils.setAlphaComponent(backgroundColor, 255) != this.surfaceColor) {
            return backgroundColor;
        }
        // Elevation is divided by density to get dp. For elevation 8 and density 2: log1p(4) ≈
        // 1.609, times 4.5 ≈ 7.24, plus 2 ≈ 9.24, divided by 100 ≈ 0.092. A zero or negative input
        // gives 0, and the cap keeps the result at or below 1.
        float overlayAlphaFraction = (this.density <= 0.0f || elevation <= 0.0f) ? 0.0f : Math.min(((FORMULA_MULTIPLIER * ((float) Math.log1p(elevation / this.density))) + FORMULA_OFFSET) / 100.0f, 1.0f);
        int backgroundAlpha = Color.alpha(backgroundColor);
        int elevatedColor = MaterialColors.layer(ColorUtils.setAlphaComponent(backgroundColor, 255), this.overlayColor, overlayAlphaFraction);
        // The accent is laid on top at alpha 5 only when some overlay fraction applies and an
        // accent color was resolved.
        if (overlayAlphaFraction > 0.0f && this.accentColor != 0) {
            elevatedColor = ColorUtils.compositeColors(ColorUtils.setAlphaComponent(this.accentColor, ACCENT_ALPHA), elevatedColor);
        }
        // Blending ran on the opaque color, so the caller's original alpha is put back here.
        return ColorUtils.setAlphaComponent(elevatedColor, backgroundAlpha);
    }
}
