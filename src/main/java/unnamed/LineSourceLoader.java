/*
 * Reads text entries from a stream into a list, then turns each one into a Resolution through a
 * resolver. load must run first: it replaces the list, lets the resolver split the stream into
 * entries and prepare them, and resets the iterator. loadAll and loadFiltered resolve every stored
 * entry again on each call.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;

public class LineSourceLoader {
    public List<String> lines = new LinkedList();
    /**
     * The iterator is bound to the current list, so resetIterator must follow any replacement of
     * lines.
     */
    public ListIterator<String> iterator = this.lines.listIterator();
    public final Resolver resolver;

    public LineSourceLoader(Resolver resolver) {
        this.resolver = resolver;
    }

    public Resolution[] loadAll() throws IOException {
        return loadFiltered(Filters.defaultFilter);
    }

    public Resolution[] loadFiltered(FilterCheck filterCheck) throws IOException {
        ArrayList arrayList = new ArrayList();
        for (String str : this.lines) {
            Resolution resolution = this.resolver.resolve(str);
            if (filterCheck.accept(resolution)) {
                arrayList.add(resolution);
            }
        }
        // Accepted results keep their input order. With no entries, or none accepted, the array is
        // empty.
        return (Resolution[]) arrayList.toArray(new Resolution[arrayList.size()]);
    }

    public void load(InputStream inputStream, String str) throws IOException {
        this.lines = new LinkedList();
        readLines(inputStream, str);
        this.resolver.prepare(this.lines);
        resetIterator();
    }

    public final void readLines(InputStream inputStream, String str) throws IOException {
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, CharsetUtil.forName(str)));
        String line = this.resolver.readEntry(bufferedReader);
        // The resolver decides where an entry ends. A null return means the stream is exhausted.
        while (line != null) {
            this.lines.add(line);
            line = this.resolver.readEntry(bufferedReader);
        }
        bufferedReader.close();
    }

    public void resetIterator() {
        this.iterator = this.lines.listIterator();
    }
}
