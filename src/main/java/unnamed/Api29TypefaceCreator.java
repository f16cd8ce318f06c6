/*
 * Builds Typeface objects from font resource entries, content-provider font URIs or a single font
 * resource id, using the Font and FontFamily builders. Each loader gathers its loaded fonts into
 * one FontFamily. getBestFont then uses styleDistance to pick the member closest to the requested
 * Typeface style bits, and that font's style becomes the style of the CustomFallbackBuilder
 * result. A font that fails to load with IOException is skipped. A failure outside the per-font
 * loading, or a family with no loaded font, returns null. The stream and FontInfo-matching entry
 * points throw instead of working.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.graphics.fonts.FontStyle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.io.InputStream;

public class Api29TypefaceCreator extends FontProvider {
    /**
     * The distance function for matching fonts for style.
     */
    public static int styleDistance(FontStyle desired, FontStyle fontStyle) {
        // Each 100 weight units counts as 1, using integer division, and a slant mismatch adds 2,
        // so lower means closer. For a desired 700 upright style, a 400 italic font scores 300/100
        // + 2 = 5, and a 600 upright font scores 1.
        int out = Math.abs(desired.getWeight() - fontStyle.getWeight()) / 100;
        if (desired.getSlant() == fontStyle.getSlant()) {
            return out;
        } else {
            return 2 + out;
        }
    }

    @Override
    public Typeface createFromResources(Context context, FontResourceParser.FontFileResult file, Resources resources, int style) {
        // Builds one font per resource entry with its weight, slant, TTC index and variation
        // settings, then returns a family typeface styled like the best match for the requested
        // style.
        try {
            FontResourceParser.FontFileEntry[] rfFiles = file.getEntries();
            FontFamily.Builder builder = null;
            for (FontResourceParser.FontFileEntry rfFile : rfFiles) {
                // The per-entry catch skips only that entry, so one unreadable resource does not
                // discard the others.
                try {
                    Font font = new Font.Builder(resources, rfFile.getResourceId())
                            .setWeight(rfFile.getWeight())
                            .setSlant(rfFile.isItalic() ? FontStyle.FONT_SLANT_ITALIC : FontStyle.FONT_SLANT_UPRIGHT)
                            .setTtcIndex(rfFile.getTtcIndex())
                            .setFontVariationSettings(rfFile.getVariationSettings())
                            .build();
                    // FontFamily.Builder needs a font in its constructor, so the first loaded font
                    // creates the builder and later fonts are added to it.
                    if (builder == null) {
                        builder = new FontFamily.Builder(font);
                    } else {
                        builder.addFont(font);
                    }
                } catch (IOException e) {
                    // continue.
                }
            }
            // An empty entries array, or one where every font failed to load, ends here with no
            // typeface.
            if (builder == null) {
                return null;
            }
            FontFamily family = builder.build();
            return new Typeface.CustomFallbackBuilder(family).setStyle(getBestFont(family, style).getStyle()).build();
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public Typeface createFromProvider(Context context, android.os.CancellationSignal cancellationSignal, FontFetcher.FontInfo[] fonts, int style) {
        // Each font is read through the ContentResolver in read mode, passing the cancellation
        // signal so a canceled request can stop the open.
        ContentResolver resolver = context.getContentResolver();
        try {
            FontFamily.Builder builder = null;
            for (FontFetcher.FontInfo fontInfo : fonts) {
                // Try-with-resources closes the descriptor once the Font has been built from it. A
                // cancellation surfaces as a runtime exception, not IOException, so it reaches the
                // outer catch and the whole call returns null.
                try (ParcelFileDescriptor pfd = resolver.openFileDescriptor(fontInfo.getUri(), "r", cancellationSignal)) {
                    // A provider may return no descriptor for a URI, and that font is then left
                    // out.
                    if (pfd == null) continue;
                    Font font = new Font.Builder(pfd)
                            .setWeight(fontInfo.getWeight())
                            .setSlant(fontInfo.isItalic() ? FontStyle.FONT_SLANT_ITALIC : FontStyle.FONT_SLANT_UPRIGHT)
                            .setTtcIndex(fontInfo.getTtcIndex())
                            .build();
                    if (builder == null) {
                        builder = new FontFamily.Builder(font);
                    } else {
                        builder.addFont(font);
                    }
                } catch (IOException e) {
                    // continue
                }
            }
            if (builder != null) {
                FontFamily family = builder.build();
                return new Typeface.CustomFallbackBuilder(family).setStyle(getBestFont(family, style).getStyle()).build();
            } else {
                return null;
            }
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public Typeface createFromStream(Context context, InputStream is) {
        // Stream loading is not supported on this path.
        throw new RuntimeException("Do not use this function in API 29 or later.");
    }

    @Override
    public Typeface createFromResourceId(Context context, Resources resources, int id, String filename, int style) {
        try {
            // A one-font family whose typeface style is the style read from the loaded font
            // itself. The filename and style arguments are not read here.
            Font font = new Font.Builder(resources, id).build();
            FontFamily family = new FontFamily.Builder(font).build();
            return new Typeface.CustomFallbackBuilder(family).setStyle(font.getStyle()).build();
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public FontFetcher.FontInfo findBestMatch(FontFetcher.FontInfo[] fonts, int style) {
        throw new RuntimeException("Do not use this function in API 29 or later.");
    }

    public final Font getBestFont(FontFamily family, int style) {
        // Only the BOLD and ITALIC bits of the Typeface style are read. For example, BOLD|ITALIC
        // (3) requests weight 700 italic, and 0 requests weight 400 upright.
        FontStyle desiredStyle = new FontStyle((style & Typeface.BOLD) != 0 ? FontStyle.FONT_WEIGHT_BOLD : FontStyle.FONT_WEIGHT_NORMAL,
                (style & Typeface.ITALIC) != 0 ? FontStyle.FONT_SLANT_ITALIC : FontStyle.FONT_SLANT_UPRIGHT);
        // The family must hold at least one font. Because the comparison is strict, the earliest
        // font wins a tied score.
        Font bestFont = family.getFont(0);
        int bestScore = styleDistance(desiredStyle, bestFont.getStyle());
        for (int i = 1; i < family.getSize(); ++i) {
            Font candidate = family.getFont(i);
            int score = styleDistance(desiredStyle, candidate.getStyle());
            if (score < bestScore) {
                bestScore = score;
                bestFont = candidate;
            }
        }
        return bestFont;
    }
}
