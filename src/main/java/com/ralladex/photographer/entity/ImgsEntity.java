/*
 * Image record whose string form is just its img_path.
 */
package com.ralladex.photographer.entity;

public class ImgsEntity {
    public String id;
    public String img_path;
    public String desc;
    @Override
    public String toString() {
        return img_path;
    }
}
