package com.lorronex.common.base;

/**
 * Base of the repositories that build the network calls for the view models.
 */
public abstract class BaseModel {
}
