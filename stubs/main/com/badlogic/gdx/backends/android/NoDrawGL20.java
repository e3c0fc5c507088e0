/*
 * Other status queries read back 0, info logs are empty, and every shader or program gets handle
 * 1, where a real GL hands out a distinct handle for each.
 */
package com.badlogic.gdx.backends.android;

import com.badlogic.gdx.graphics.GL20;

import java.lang.reflect.Proxy;
import java.nio.IntBuffer;

/**
 * Stand-in for the OpenGL ES 2.0 binding of libGDX's Android backend: a GL20 that draws nothing.
 * Every call returns its type's default, except that shaders report compiled and programs linked,
 * so that libGDX's ShaderProgram, SpriteBatch and ShapeRenderer can be built without a GPU.
 */
public final class NoDrawGL20 {
    private NoDrawGL20() {
    }

    public static GL20 create() {
        return (GL20) Proxy.newProxyInstance(GL20.class.getClassLoader(), new Class<?>[] {GL20.class},
                (proxy, method, args) -> {
                    String name = method.getName();
                    if (name.equals("glGetShaderiv") || name.equals("glGetProgramiv")) {
                        int pname = (Integer) args[1];
                        boolean status = pname == GL20.GL_COMPILE_STATUS || pname == GL20.GL_LINK_STATUS;
                        ((IntBuffer) args[2]).put(0, status ? 1 : 0);
                    } else if (name.equals("glGetShaderInfoLog") || name.equals("glGetProgramInfoLog")) {
                        return "";
                    } else if (name.equals("glCreateShader") || name.equals("glCreateProgram")) {
                        return 1;
                    }
                    Class<?> type = method.getReturnType();
                    if (type == boolean.class) {
                        return false;
                    } else if (type == int.class) {
                        return 0;
                    } else if (type == float.class) {
                        return 0f;
                    }
                    return null;
                });
    }
}
