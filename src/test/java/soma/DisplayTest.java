/*
 * Solves the sample cube and hands the solution to Display under a chosen title. It then finds the
 * window by scanning every AWT frame for a visible one with that exact title.
 */
package soma;

import static org.junit.Assert.*;

import java.awt.Frame;

import javax.media.j3d.Canvas3D;
import javax.swing.JFrame;

import org.junit.Test;

public class DisplayTest {

    @Test
    public void showsTheSolutionInATitledWindow() throws Exception {
        Puzzle puzzle = new Puzzle(FileLoader.loadPuzzle("puzzles/cube.txt"));
        Solver solver = new Solver();
        assertTrue(solver.solve(puzzle));
        String title = "Solution trouv\u00e9e (1ms)";
        Display display = new Display();
        display.setTitle(title);
        display.show(puzzle, solver.getSolution());

        JFrame shown = null;
        // The cast assumes the matching frame is a JFrame; any other frame with this title would
        // throw ClassCastException.
        for (Frame f : Frame.getFrames())
            if (f.isVisible() && title.equals(f.getTitle()))
                shown = (JFrame) f;
        assertNotNull(shown);
        assertTrue(shown.getContentPane().getComponent(0) instanceof Canvas3D);
        // dispose is reached only when every check passes.
        shown.dispose();
    }
}
