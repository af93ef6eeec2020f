/*
 * Chains several BaseGLFilter passes, rendering each pass into an offscreen texture that feeds the
 * next one. updateMergedFilters flattens nested groups into mergedFilters, which is the list
 * actually drawn. The filters list holds only the direct children, and those are the ones
 * initialized, resized and destroyed. onOutputSizeChanged must run after the filter list is set:
 * it allocates one framebuffer and texture for every pass but the last, and onDraw draws nothing
 * until those arrays exist. The final pass renders into whatever framebuffer is bound when onDraw
 * is called.
 */
package app.gpu.filter;

import android.annotation.SuppressLint;
import android.opengl.GLES20;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.util.Rotation;
import jp.co.cyberagent.android.gpuimage.util.TextureRotationUtil;

import jp.co.cyberagent.android.gpuimage.GPUImageRenderer;

public class FilterGroup extends BaseGLFilter
{

    public List<BaseGLFilter> filters;
    public final FloatBuffer glCubeBuffer;
    /**
     * Coordinates with a vertical flip requested from TextureRotationUtil, used only by the final
     * pass when the chain length is even.
     */
    public final FloatBuffer glFlipTextureBuffer;
    public final FloatBuffer glTextureBuffer;
    public List<BaseGLFilter> mergedFilters;
    /**
     * The length is mergedFilters.size() - 1; entry i receives the output of pass i, and
     * textures[i] is the colour attachment of frameBuffers[i].
     */
    public int frameBuffers[];
    public int textures[];

    public FilterGroup()
    {
        this(null);
    }

    public FilterGroup(List<BaseGLFilter> filterList)
    {
        filters = filterList;
        // With no list, mergedFilters stays null until the first addFilter, so onOutputSizeChanged
        // allocates nothing and onDraw does nothing.
        if (filterList == null)
        {
            filters = new ArrayList<>();
        } else
        {
            updateMergedFilters();
        }
        float cube[] = GPUImageRenderer.CUBE;
        glCubeBuffer = ByteBuffer.allocateDirect(cube.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        ((Buffer) glCubeBuffer.put(cube)).position(0);
        float textureCoords[] = TextureRotationUtil.TEXTURE_NO_ROTATION;
        glTextureBuffer = ByteBuffer.allocateDirect(textureCoords.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        ((Buffer) glTextureBuffer.put(textureCoords)).position(0);
        float flipTexture[] = TextureRotationUtil.getRotation(Rotation.NORMAL, false, true);
        glFlipTextureBuffer = ByteBuffer.allocateDirect(flipTexture.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        ((Buffer) glFlipTextureBuffer.put(flipTexture)).position(0);
    }

    public final void destroyFramebuffers()
    {
        if (textures != null)
        {
            GLES20.glDeleteTextures(textures.length, textures, 0);
            textures = null;
        }
        if (frameBuffers != null)
        {
            GLES20.glDeleteFramebuffers(frameBuffers.length, frameBuffers, 0);
            frameBuffers = null;
        }
    }

    public void addFilter(BaseGLFilter filter)
    {
        if (filter == null)
        {
            return;
        } else
        {
            filters.add(filter);
            // The merged list is rebuilt on each add, but framebuffers are sized only in
            // onOutputSizeChanged, which must be called again to match the new pass count.
            updateMergedFilters();
            return;
        }
    }

    public List<BaseGLFilter> getMergedFilters()
    {
        return mergedFilters;
    }

    @Override
    public void onDestroy()
    {
        destroyFramebuffers();
        // The loop's update clause calls destroy on each direct child; nested groups destroy their
        // own children through their onDestroy.
        for (Iterator<BaseGLFilter> iterator = filters.iterator(); iterator.hasNext(); iterator.next().destroy()) { }
        super.onDestroy();
    }

    @Override
    @SuppressLint("WrongCall")
    public void onDraw(int textureId, FloatBuffer cubeBuffer, FloatBuffer textureBuffer)
    {
        runPendingOnDrawTasks();
        // Drawing needs isInitialized and both arrays from onOutputSizeChanged; the group's own
        // program is never made current, and only the merged filters draw.
        if (isInitialized() && frameBuffers != null && textures != null)
        {
            if (mergedFilters != null)
            {
                int size = mergedFilters.size();
                int previousTexture = textureId;
                int index = 0;
                while (index < size) 
                {
                    BaseGLFilter filter = mergedFilters.get(index);
                    boolean isNotLast;
                    FloatBuffer buffer;
                    if (index < size - 1)
                    {
                        isNotLast = true;
                    } else
                    {
                        isNotLast = false;
                    }
                    if (isNotLast)
                    {
                        GLES20.glBindFramebuffer(36160, frameBuffers[index]);
                        GLES20.glClearColor(0.0F, 0.0F, 0.0F, 0.0F);
                    }
                    if (index == 0)
                    {
                        filter.onDraw(previousTexture, cubeBuffer, textureBuffer);
                    } else
                    {
                        // With 2 passes the last pass gets glFlipTextureBuffer; with 3 it gets
                        // glTextureBuffer, and middle passes always use glTextureBuffer. A single
                        // pass takes the index 0 branch with the caller's buffers instead.
                        if (index == size - 1)
                        {
                            if (size % 2 == 0)
                            {
                                buffer = glFlipTextureBuffer;
                            } else
                            {
                                buffer = glTextureBuffer;
                            }
                        } else
                        {
                            buffer = glTextureBuffer;
                        }
                        filter.onDraw(previousTexture, glCubeBuffer, buffer);
                    }
                    if (isNotLast)
                    {
                        GLES20.glBindFramebuffer(36160, 0);
                        // previousTexture starts as the caller's textureId and after pass i
                        // becomes textures[i]. With 3 passes, for example: input, then
                        // textures[0], then textures[1], then the bound target.
                        previousTexture = textures[index];
                    }
                    index++;
                }
            }
            return;
        } else
        {
            return;
        }
    }

    @Override
    public void onInit()
    {
        super.onInit();
        Iterator<BaseGLFilter> iterator = filters.iterator();
        do
        {
            if (!iterator.hasNext())
            {
                return;
            }
            iterator.next().ifNeedInit();
        } while (true);
    }

    @Override
    public void onOutputSizeChanged(int width, int height)
    {
        super.onOutputSizeChanged(width, height);
        if (frameBuffers != null)
        {
            destroyFramebuffers();
        }
        int filterCount = filters.size();
        for (int i = 0; i < filterCount; i++)
        {
            filters.get(i).onOutputSizeChanged(width, height);
        }

        if (mergedFilters != null && mergedFilters.size() > 0)
        {
            int mergedCount = mergedFilters.size();
            // This is one fewer than the pass count, so 3 merged filters give 2 framebuffers. A
            // single filter gives empty arrays, which are not null, so onDraw still runs it
            // straight to the bound target.
            frameBuffers = new int[mergedCount - 1];
            textures = new int[mergedCount - 1];
            for (int i = 0; i < mergedCount - 1; i++)
            {
                GLES20.glGenFramebuffers(1, frameBuffers, i);
                GLES20.glGenTextures(1, textures, i);
                GLES20.glBindTexture(3553, textures[i]);
                // Allocates storage at the output size with no initial data and sets four texture
                // parameters. It then attaches the texture to the framebuffer and unbinds both, so
                // later GL calls don't touch them.
                GLES20.glTexImage2D(3553, 0, 6408, width, height, 0, 6408, 5121, null);
                GLES20.glTexParameterf(3553, 10240, 9729F);
                GLES20.glTexParameterf(3553, 10241, 9729F);
                GLES20.glTexParameterf(3553, 10242, 33071F);
                GLES20.glTexParameterf(3553, 10243, 33071F);
                GLES20.glBindFramebuffer(36160, frameBuffers[i]);
                GLES20.glFramebufferTexture2D(36160, 36064, 3553, textures[i], 0);
                GLES20.glBindTexture(3553, 0);
                GLES20.glBindFramebuffer(36160, 0);
            }

        }
    }

    public void updateMergedFilters()
    {
        if (filters == null)
        {
            return;
        }
        if (mergedFilters == null)
        {
            mergedFilters = new ArrayList<>();
        } else
        {
            mergedFilters.clear();
        }
        for (Iterator<BaseGLFilter> iterator = filters.iterator(); iterator.hasNext();)
        {
            BaseGLFilter filter = iterator.next();
            // Nested groups are refreshed first and their flattened lists spliced in, so
            // mergedFilters holds only non-group filters, in depth-first order.
            if (filter instanceof FilterGroup)
            {
                ((FilterGroup)filter).updateMergedFilters();
                List<BaseGLFilter> list = ((FilterGroup)filter).getMergedFilters();
                if (list != null && !list.isEmpty())
                {
                    mergedFilters.addAll(list);
                }
            } else
            {
                mergedFilters.add(filter);
            }
        }

    }
}
