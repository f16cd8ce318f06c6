/*
 * Static facade in which each method forwards its arguments unchanged to ya7 or za7 and returns
 * their result, so the behavior and exceptions are theirs. Methods taking a File, OutputStream or
 * Socket return ib7, and those taking a File, InputStream or Socket return kb7. c and d turn an
 * ib7 or kb7 into na7 or oa7.
 */
package unnamed;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;

@Keep2
public final class xa7 {
    public static final ib7 a(File file) throws FileNotFoundException {
        return ya7.b(file);
    }

    public static final ib7 b() {
        return za7.a();
    }

    public static final na7 c(ib7 sink) {
        return za7.b(sink);
    }

    public static final oa7 d(kb7 source) {
        return za7.c(source);
    }

    public static final boolean e(AssertionError assertionError) {
        return ya7.c(assertionError);
    }

    public static final ib7 f(File file, boolean append) throws FileNotFoundException {
        return ya7.d(file, append);
    }

    public static final ib7 g(OutputStream outputStream) {
        return ya7.e(outputStream);
    }

    public static final ib7 h(Socket socket) throws IOException {
        return ya7.f(socket);
    }

    /**
     * append, mask and obj all go straight to ya7.g, which alone decides how they are used.
     */
    public static ib7 i(File file, boolean append, int mask, Object obj) throws FileNotFoundException {
        return ya7.g(file, append, mask, obj);
    }

    public static final kb7 j(File file) throws FileNotFoundException {
        return ya7.h(file);
    }

    public static final kb7 k(InputStream inputStream) {
        return ya7.i(inputStream);
    }

    public static final kb7 l(Socket socket) throws IOException {
        return ya7.j(socket);
    }
}
