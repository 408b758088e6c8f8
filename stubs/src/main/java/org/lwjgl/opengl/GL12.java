/* Stand-in for the host: LWJGL's OpenGL 1.2 constants (a renderer). */
package org.lwjgl.opengl;

public class GL12
{
    public static final int GL_RESCALE_NORMAL = 0x803A;
}
