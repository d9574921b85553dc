// Stand-in for Doodle (cn.hzw.doodle.core.IDoodleShape): part of a small working drawing board (pens, shapes, undo, layers,
// pictures, save) doing what the app's comment and whiteboard screens use.
package cn.hzw.doodle.core;

public interface IDoodleShape {
}
