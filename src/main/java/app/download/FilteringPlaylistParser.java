/*
 * Wraps another playlist parser. parse delegates to it, then passes the result through the
 * playlist's a method with the filter list when that list is non-null and non-empty. Otherwise the
 * parsed playlist comes back untouched.
 */
package app.download;

import android.net.Uri;

import androidx.collection.Q_2;
import androidx.media3.exoplayer.hls.playlist.q_2;

import java.io.IOException;
import java.util.List;

import app.parser.Parser;
import app.source.SourceInput;

public final class FilteringPlaylistParser implements Parser {

    public final Object parser;
    public final Object filters;

    public FilteringPlaylistParser(Parser parser, List filters) {
        this.parser = parser;
        this.filters = filters;
    }

    @Override
    public q_2 parse(Uri uri, SourceInput response) throws IOException {
        q_2 playlist = (q_2) ((Parser) parser).parse(uri, response);
        List filters = (List) this.filters;
        if (filters != null && !filters.isEmpty()) {
            playlist = (q_2) playlist.a(filters);
        }
        return playlist;
    }

    // Both fields hold empty collections instead of a parser and filters.
    public FilteringPlaylistParser() {
        parser = new Q_2();
        filters = new Q_2();
    }
}
