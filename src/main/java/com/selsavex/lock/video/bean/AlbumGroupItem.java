/*
 * Album entry wrapping a file, adding nothing to AlbumItem.
 */
package com.selsavex.lock.video.bean;

import java.io.File;

public class AlbumGroupItem extends AlbumItem {

    public AlbumGroupItem(File file) {
        super(file);
    }
}
