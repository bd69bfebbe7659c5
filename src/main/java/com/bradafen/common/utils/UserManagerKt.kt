package com.bradafen.common.utils
