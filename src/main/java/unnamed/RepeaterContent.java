/*
 * Draws a group of contents several times, placing each copy with the transform at its index plus
 * offset and fading it between a start and an end opacity. absorbContent first gathers the
 * contents listed before this one into a ContentGroup. draw, getPath, getBounds and setContents
 * all dereference that group, so they depend on absorbContent having run. The copies and offset
 * animations and the transform are handed to the layer and to this object as listener.
 * onValueChanged invalidates the drawable. The matrix and path fields are reused on every call.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;

public class RepeaterContent implements DrawingContent, PathContent, GreedyContent, BaseKeyframeAnimation.AnimationListener, KeyPathElementContent {

    public final BaseKeyframeAnimation<Float, Float> copies;
    public final BaseKeyframeAnimation<Float, Float> offset;
    public final String name;
    public final BaseLayer layer;
    public final boolean hidden;
    public final Matrix matrix = new Matrix();
    public final Path path = new Path();
    public final LottieDrawable lottieDrawable;
    public ContentGroup contentGroup;
    public final TransformKeyframeAnimation transform;

    public RepeaterContent(LottieDrawable lottieDrawable, BaseLayer layer, Repeater repeater) {

        this.lottieDrawable = lottieDrawable;
        this.layer = layer;
        this.name = repeater.c();
        this.hidden = repeater.f();

        this.copies = repeater.b().a();
        layer.f(copies);
        this.copies.a(this);

        this.offset = repeater.d().a();
        layer.f(offset);
        this.offset.a(this);

        transform = repeater.e().b();
        transform.a(layer);
        transform.b(this);
    }

    @Override
    public void onValueChanged() {
        lottieDrawable.invalidateSelf();
    }

    @Override
    public void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {
        contentGroup.setContents(contentsBefore, contentsAfter);
    }

    @Override
    public void resolveKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath) {
        MiscUtils.k(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }

    @Override
    public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        contentGroup.getBounds(outBounds, parentMatrix, applyParents);
    }

    @Override
    public void absorbContent(ListIterator<Content> iterator) {
        // Absorption happens only once, and later calls leave the iterator untouched.
        if (contentGroup != null) {
            return;
        }

        // Skip back to this content, then take every content before it
        while (iterator.hasPrevious() && iterator.previous() != this) {
        }

        // Earlier contents are read backwards and removed from the iterator's list. The reverse
        // below restores their order: A, B, this is read as B, A and becomes A, B.
        List<Content> contentsBefore = new ArrayList<>();
        while (iterator.hasPrevious()) {
            contentsBefore.add(iterator.previous());
            iterator.remove();
        }

        Collections.reverse(contentsBefore);

        // The group is always named "Repeater" rather than taking this content's name.
        contentGroup = new ContentGroup(lottieDrawable, layer, "Repeater", hidden, contentsBefore, null);
    }

    @Override
    public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        float copies = this.copies.h();
        float offset = this.offset.h();
        // Opacities are divided by 100 to get fractions, so 50 becomes 0.5.
        float startOpacity = transform.i().h() / 100f;
        float endOpacity = transform.e().h() / 100f;

        // Repeaters are drawn from last to first.
        for (int i = (int) copies - 1; i >= 0; i--) {
            matrix.set(parentMatrix);
            matrix.preConcat(transform.g(i + offset));

            // i / copies is the fraction passed along with the two opacities, so with copies 4,
            // copy 2 gives 0.5.
            float contentAlpha = MiscUtils.i(startOpacity, endOpacity, i / copies);

            // Scaled alpha is cast to int, so parentAlpha 255 times 0.5 gives 127.
            contentGroup.draw(canvas, matrix, (int) (parentAlpha * contentAlpha));
        }
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Path getPath() {
        Path groupPath = contentGroup.getPath();
        // The reused path is cleared so that copies from an earlier call do not pile up.
        path.reset();

        float copies = this.copies.h();
        float offset = this.offset.h();

        // Repeaters are drawn from last to first.
        for (int i = (int) copies - 1; i >= 0; i--) {
            // Unlike draw, no parent matrix is applied here, only the per-copy transform.
            matrix.set(transform.g(i + offset));
            path.addPath(groupPath, matrix);
        }

        return path;
    }

    @Override
    public <T> void addValueCallback(T property, LottieValueCallback<T> callback) {
        // If transform.c returns true the method ends here. Otherwise only the two LottieProperty
        // values u and v go to copies or offset, and any other property is ignored.
        if (transform.c(property, callback)) {
            return;
        }

        if (property == LottieProperty.u) {
            copies.n((LottieValueCallback<Float>) callback);
        } else if (property == LottieProperty.v) {
            offset.n((LottieValueCallback<Float>) callback);
        }
    }
}
