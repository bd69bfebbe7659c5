/*
 * Plain holder for the front config that MainRepository.getFrontConfig emits.
 */
package com.bradafen.main.model

class FrontConfigBean(
    var homeGray: Int
)
