/*
 * Maps a file size in bytes to a level from 1 to 5 using exclusive limits of 1, 5, 50 and 100 MiB;
 * only fileSize decides the level.
 */
package unnamed;

/**
 * 文件大小分桶器
 */
public class FileSizeBucketer implements SizeLevelPolicy.Bucketer
{
    @Override
    public int levelForSize(int frameCount, String imageId, String extras, long fileSize)
    {
        // A 3 MiB file fails this test and gets 2 below; exactly 1 MiB also gets 2 because each
        // limit is exclusive.
        if (fileSize < 1024 * 1024)
        {
            return 1;
        }
        if (fileSize < 5 * 1024 * 1024)
        {
            return 2;
        }
        if (fileSize < 50 * 1024 * 1024)
        {
            return 3;
        }
        if (fileSize < 100 * 1024 * 1024)
        {
            return 4;
        }
        return 5;
    }
}
