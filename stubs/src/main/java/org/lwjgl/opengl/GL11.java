/* Stand-in for the host: LWJGL's OpenGL 1.1 calls (a renderer): each call is accepted and draws nothing. */
package org.lwjgl.opengl;

/**
 * No OpenGL context is needed here; LWJGL's GL11 throws when the calling thread has no current
 * context.
 */
public class GL11
{
    public static final int GL_GREATER = 0x0204;
    public static final int GL_SRC_ALPHA = 0x0302;
    public static final int GL_ONE_MINUS_SRC_ALPHA = 0x0303;
    public static final int GL_LIGHTING = 0x0B50;
    public static final int GL_COLOR_MATERIAL = 0x0B57;
    public static final int GL_DEPTH_TEST = 0x0B71;
    public static final int GL_ALPHA_TEST = 0x0BC0;
    public static final int GL_BLEND = 0x0BE2;

    public static void glEnable(int cap)
    {
    }

    public static void glDisable(int cap)
    {
    }

    public static void glColor4f(float red, float green, float blue, float alpha)
    {
    }

    public static void glBlendFunc(int sfactor, int dfactor)
    {
    }

    public static void glAlphaFunc(int func, float ref)
    {
    }

    public static void glPushMatrix()
    {
    }

    public static void glPopMatrix()
    {
    }

    public static void glTranslated(double x, double y, double z)
    {
    }

    public static void glTranslatef(float x, float y, float z)
    {
    }

    public static void glRotatef(float angle, float x, float y, float z)
    {
    }

    public static void glScalef(float x, float y, float z)
    {
    }
}
