/*
 * Screen class with no members of its own beyond those of BaseActivity.
 */
package com.velrotor.reader



class ImageGalleryActivity : BaseActivity()
