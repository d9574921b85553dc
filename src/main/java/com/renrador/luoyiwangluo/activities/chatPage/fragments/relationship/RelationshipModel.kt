/*
 * Empty class with no members and no behavior.
 */
package com.renrador.luoyiwangluo.activities.chatPage.fragments.relationship

class RelationshipModel {

}
