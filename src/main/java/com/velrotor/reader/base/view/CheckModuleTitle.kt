/*
 * Declares an empty class with no members or behavior.
 */
package com.velrotor.reader.base.view

class CheckModuleTitle
