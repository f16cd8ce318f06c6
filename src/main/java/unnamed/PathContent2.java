/*
 * Supplies the outline of a shape whose geometry comes from a keyframe animation. The built Path
 * is cached until the animation or a trim path calls a(), which marks it invalid and redraws the
 * drawable. b collects trim paths in simultaneous mode and the shape modifiers from the contents
 * before this one.
 */
package unnamed;

import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

public class PathContent2 implements mc0, vc0.b {
    public final hd0 animation;
    public final boolean hidden;
    public boolean isPathValid;
    public final lb0 lottieDrawable;
    public final Path path = new Path();
    public final bc0 trimPaths = new bc0();

    public PathContent2(lb0 lottieDrawable, ff0 baseLayer, bf0 shapeDataHolder) {
        shapeDataHolder.b();
        this.hidden = shapeDataHolder.d();
        this.lottieDrawable = lottieDrawable;
        hd0 keyframeAnimation = shapeDataHolder.c().a();
        this.animation = keyframeAnimation;
        // Registers the animation with the layer and this object as its listener, so each frame
        // change calls a().
        baseLayer.f(keyframeAnimation);
        keyframeAnimation.a(this);
    }

    @Override
    public void a() {
        invalidatePath();
    }

    @Override
    public void b(List<cc0> contentsBefore, List<cc0> contentsAfter) {
        List<sc0> modifiers = null;
        int i = 0;
        while (i < contentsBefore.size()) {
            cc0 content = contentsBefore.get(i);
            // Simultaneous trims are applied to this path directly and notify this object when
            // they change.
            if (content instanceof uc0 && ((uc0) content).j() == df0.a.SIMULTANEOUSLY) {
                uc0 trim = (uc0) content;
                this.trimPaths.a(trim);
                trim.c(this);
            } else if (content instanceof sc0) {
                if (modifiers == null) {
                    modifiers = new ArrayList<>();
                }
                modifiers.add((sc0) content);
            }
            i++;
        }
        // modifiers stays null when none are found.
        this.animation.q(modifiers);
    }

    public final void invalidatePath() {
        this.isPathValid = false;
        this.lottieDrawable.invalidateSelf();
    }

    @Override
    public Path getPath() {
        if (this.isPathValid) {
            return this.path;
        }
        // The path is reset first, so a hidden shape yields an empty path.
        this.path.reset();
        if (this.hidden) {
            this.isPathValid = true;
            return this.path;
        }
        Path h = this.animation.h();
        // With no animated path, the empty path is returned but isPathValid stays false, so the
        // next call tries again.
        if (h == null) {
            return this.path;
        }
        this.path.set(h);
        this.path.setFillType(Path.FillType.EVEN_ODD);
        // Trims are applied after the fill type is set, to the copied path.
        this.trimPaths.b(this.path);
        this.isPathValid = true;
        return this.path;
    }
}
