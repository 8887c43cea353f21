/*
 * Lets paged holders hand back their items as one typed list.
 */
package com.eltadex.nurse.os.bean;

import java.io.Serializable;
import java.util.List;

/**
 * list实体基类，用于分页数据
 * 
 */
public interface ListEntity<T extends Entity> extends Serializable
{

    public List<T> getList();

}
