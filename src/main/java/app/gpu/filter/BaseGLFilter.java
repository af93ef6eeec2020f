/*
 * Wraps one GLES 2.0 shader program that draws an input texture onto a quad, by default with a
 * passthrough shader pair that samples the texture at each interpolated coordinate. init compiles
 * the program through OpenGlUtils and looks up its attribute and uniform locations; onDraw then
 * binds the caller's buffers and texture and draws. Work for the GL thread is queued with
 * runOnDraw and drained at the start of each onDraw, and nothing is drawn while the filter is
 * uninitialized.
 */
package app.gpu.filter;

import android.opengl.GLES20;

import java.nio.Buffer;
import java.nio.FloatBuffer;
import java.util.LinkedList;

import jp.co.cyberagent.android.gpuimage.util.OpenGlUtils;

public class BaseGLFilter
{

    public final String fragmentShader;
    public int inputTextureUniform;
    public boolean initialized;
    public int outputHeight;
    public int outputWidth;
    public int positionAttribute;
    public int program;
    /**
     * Guarded by its own monitor: runOnDraw appends from any thread and runPendingOnDrawTasks
     * drains it in FIFO order.
     */
    public final LinkedList<Runnable> runOnDrawTasks = new LinkedList<>();
    public int textureCoordinateAttribute;
    public final String vertexShader;

    public BaseGLFilter()
    {
        this("attribute vec4 position;\nattribute vec4 inputTextureCoordinate;\n \nvarying vec2 textureCoordinate;\n \nvoid main()\n{\n    gl_Position = position;\n    textureCoordinate = inputTextureCoordinate.xy;\n}", "varying highp vec2 textureCoordinate;\n \nuniform sampler2D inputImageTexture;\n \nvoid main()\n{\n     gl_FragColor = texture2D(inputImageTexture, textureCoordinate);\n}");
    }

    public BaseGLFilter(String vertex, String fragment)
    {
        vertexShader = vertex;
        fragmentShader = fragment;
    }

    public final void destroy()
    {
        initialized = false;
        GLES20.glDeleteProgram(program);
        onDestroy();
    }

    /**
     * The base onInit sets initialized, so onInitialized runs with the program and locations
     * already available.
     */
    public final void init()
    {
        onInit();
        onInitialized();
    }

    public void ifNeedInit()
    {
        if (!initialized)
        {
            init();
        }
    }

    public int getOutputHeight()
    {
        return outputHeight;
    }

    public int getOutputWidth()
    {
        return outputWidth;
    }

    public int getProgram()
    {
        return program;
    }

    public boolean isInitialized()
    {
        return initialized;
    }

    public void onDestroy()
    {
    }

    public void onDraw(int textureId, FloatBuffer cubeBuffer, FloatBuffer textureBuffer)
    {
        // The program is made current before the tasks are drained, so queued uniform setters such
        // as setFloat target this program.
        GLES20.glUseProgram(program);
        runPendingOnDrawTasks();
        if (!initialized)
        {
            return;
        }
        ((Buffer) cubeBuffer).position(0);
        GLES20.glVertexAttribPointer(positionAttribute, 2, 5126, false, 0, cubeBuffer);
        GLES20.glEnableVertexAttribArray(positionAttribute);
        ((Buffer) textureBuffer).position(0);
        GLES20.glVertexAttribPointer(textureCoordinateAttribute, 2, 5126, false, 0, textureBuffer);
        GLES20.glEnableVertexAttribArray(textureCoordinateAttribute);
        // -1 skips texture binding and leaves whatever texture is already bound; otherwise
        // textureId is bound and the sampler uniform is set to unit 0.
        if (textureId != -1)
        {
            GLES20.glActiveTexture(33984);
            GLES20.glBindTexture(3553, textureId);
            GLES20.glUniform1i(inputTextureUniform, 0);
        }
        onDrawArraysPre();
        GLES20.glDrawArrays(5, 0, 4);
        GLES20.glDisableVertexAttribArray(positionAttribute);
        GLES20.glDisableVertexAttribArray(textureCoordinateAttribute);
        GLES20.glBindTexture(3553, 0);
    }

    public void onDrawArraysPre()
    {
    }

    public void onInit()
    {
        String vertexSource = vertexShader;
        String fragmentSource = fragmentShader;
        program = OpenGlUtils.loadProgram(vertexSource, fragmentSource);
        // Locations are looked up by the names the default shaders use, so a custom shader pair
        // must declare position, inputTextureCoordinate and inputImageTexture, or GL returns -1
        // for the missing ones.
        positionAttribute = GLES20.glGetAttribLocation(program, "position");
        inputTextureUniform = GLES20.glGetUniformLocation(program, "inputImageTexture");
        textureCoordinateAttribute = GLES20.glGetAttribLocation(program, "inputTextureCoordinate");
        initialized = true;
    }

    public void onInitialized()
    {
    }

    public void onOutputSizeChanged(int width, int height)
    {
        outputWidth = width;
        outputHeight = height;
    }

    public void runOnDraw(Runnable runnable)
    {
        synchronized (runOnDrawTasks)
        {
            runOnDrawTasks.addLast(runnable);
        }
    }

    public void runPendingOnDrawTasks()
    {
        synchronized (runOnDrawTasks)
        {
            // Java monitors are reentrant, so a task that calls runOnDraw on this filter appends
            // to the same list and runs in this same drain; other threads block until the drain
            // ends.
            while (!runOnDrawTasks.isEmpty())
            {
                runOnDrawTasks.removeFirst().run();
            }
        }
    }

    public void setFloat(final int location, final float floatValue)
    {
        runOnDraw(new Runnable() {

            @Override
            public void run()
            {
                ifNeedInit();
                GLES20.glUniform1f(location, floatValue);
            }

        });
    }
}
