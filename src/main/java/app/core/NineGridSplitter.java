/*
 * Cuts a bitmap into a 3 by 3 grid of tiles on a background scheduler and reports the tiles, or a
 * failure, to a listener on the main thread. The layout assumes a reference canvas of 667-pixel
 * cells separated by 24-pixel gaps. Those sizes are scaled to the real bitmap, and the gap pixels
 * between tiles are skipped. The source bitmap and listener are set through the chained setters
 * before splitInBackground. The listener must also be a PictureNineActivity.SplitCallback, because
 * results are delivered through that cast.
 */
package app.core;

import android.graphics.Bitmap;

import androidx.annotation.MainThread;
import androidx.annotation.WorkerThread;

import com.taltedex.toolbox.activity.PictureNineActivity;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.core.Observable;

import app.registry.ProviderRegistry;

/**
 * 九宫格图片分割器
 */
public abstract class NineGridSplitter {

    /**
     * 原图
     */
    public Bitmap sourceBitmap;

    /**
     * 监听器
     */
    public NineGridListener listener;

    /**
     * 参考总宽度
     */
    public int totalWidth;

    /**
     * 参考总高度
     */
    public int totalHeight;

    /**
     * 行数
     */
    public abstract int getRowCount();

    /**
     * 列数
     */
    public abstract int getColumnCount();

    public NineGridSplitter() {
        // 行列数固定按 3 计算
        getColumnCount();
        int columns = 3;
        getRowCount();
        int rows = 3;
        // The reference size is 3 * 667 + 2 * 24 = 2049 for both width and height.
        totalWidth = columns * 667 + (columns - 1) * 24;
        totalHeight = rows * 667 + (rows - 1) * 24;
    }

    /**
     * 设置监听器
     */
    public final NineGridSplitter setListener(NineGridListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * 设置原图
     */
    public final NineGridSplitter setSourceBitmap(Bitmap sourceBitmap) {
        this.sourceBitmap = sourceBitmap;
        return this;
    }

    /**
     * 分割图片(异步)
     */
    @MainThread
    public final void splitInBackground() {
        // just captures sourceBitmap at call time, so setSourceBitmap must come first. splitBitmap
        // runs on the scheduler from ProviderRegistry, and the results are observed on the Android
        // main thread.
        Observable.just(sourceBitmap)
                .map(this::splitBitmap)
                .subscribeOn(ProviderRegistry.getPrimaryProvider())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onSplitSuccess, this::onSplitError);
    }

    private void onSplitSuccess(List<Bitmap> bitmaps) {
        // Nothing is delivered when no listener is set.
        if (listener != null) {
            if (bitmaps != null) {
                ((PictureNineActivity.SplitCallback) listener).onSplitComplete(sourceBitmap, bitmaps);
            } else {
                ((PictureNineActivity.SplitCallback) listener).onSplitFailed();
            }
        }
    }

    private void onSplitError(Throwable throwable) {
        // Any error from the mapping step is logged and reported to the listener as onSplitFailed.
        throwable.printStackTrace();
        if (listener != null) {
            ((PictureNineActivity.SplitCallback) listener).onSplitFailed();
        }
    }

    /**
     * 按九宫格分割图片
     */
    @WorkerThread
    public final List<Bitmap> splitBitmap(Bitmap bitmap) {
        int mSourceWidth = bitmap.getWidth();
        int mSourceHeight = bitmap.getHeight();

        getColumnCount();
        int columns = 3;
        getRowCount();
        int rows = 3;

        // A 2049 px wide image gives tile width 667 and gap 24. A 1000 px image gives tile width
        // 1000 * 667 / 2049 = 325 and gap 24000 / 2049 = 11.
        int mRealWidth = mSourceWidth * 667 / totalWidth;
        int mRealHeight = mSourceHeight * 667 / totalHeight;

        int mColumnStrokeWidth = mSourceWidth * 24 / totalWidth;
        int mRowStrokeHeight = mSourceHeight * 24 / totalHeight;

        List<Bitmap> bitmaps = new ArrayList<>();

        int xIndex, yIndex;
        // 按行分割
        for (int i = 0; i < rows; i++) {
            // 按列分割
            for (int j = 0; j < columns; j++) {
                // Tile j starts after j tiles and j gaps. For 1000 px, the third column starts at
                // 2 * (325 + 11) = 672 and ends at 997, inside the width.
                xIndex = j * (mRealWidth + mColumnStrokeWidth);
                yIndex = i * (mRealHeight + mRowStrokeHeight);

                Bitmap speniceBitmap = Bitmap.createBitmap(bitmap, xIndex, yIndex, mRealWidth, mRealHeight);
                // Tiles are added row by row, left to right, so list index 3 * i + j holds row i,
                // column j.
                bitmaps.add(speniceBitmap);
            }
        }

        return bitmaps;
    }

    /**
     * 监听器
     */
    public interface NineGridListener {
    }

}
