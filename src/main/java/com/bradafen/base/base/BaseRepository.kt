package com.bradafen.base.base

/**
 * Base of the data repositories.
 */
open class BaseRepository
