// Stand-in for com.jaydenxiao.common.base.BaseModel (common MVP base library).
package com.jaydenxiao.common.base;

/**
 * Marker for models.
 */
public interface BaseModel {
}
