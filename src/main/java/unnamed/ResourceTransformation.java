package unnamed;

import android.content.Context;

/**
 * 对资源进行变换.
 */
public interface ResourceTransformation<T> extends CacheKey{

    /**
     * 对传进来的resource进行变换.
     * @param context         上下文
     * @param resource        给的原始资源
     * @param outWidth 新的宽
     * @param outHeight 新的高
     * @return 变换后的resource.
     */
     Resource2<T> transform(Context context, Resource2<T> resource, int outWidth, int outHeight);
}
