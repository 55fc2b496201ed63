/*
 * Solves the sample cube and checks that the seven placed pieces cover each puzzle cell exactly
 * once, then that a flat slab is reported unsolvable.
 */
package soma;

import static org.junit.Assert.*;

import java.util.Map;

import org.junit.Test;

public class SolverTest {

    @Test
    public void solvesTheSampleCube() throws Exception {
        Puzzle puzzle = new Puzzle(FileLoader.loadPuzzle("puzzles/cube.txt"));
        Solver solver = new Solver();
        assertTrue(solver.solve(puzzle));

        Map<SomaElement, Shape> solution = solver.getSolution();
        assertEquals(7, solution.size());
        // Cell indices are assumed below 1000. Each piece cube bumps its counter; every puzzle
        // cell must then read 1 and is decremented, so the last loop proves no piece cube lies
        // outside the puzzle.
        int[] covered = new int[1000];
        for (Shape s : solution.values())
            for (int c : s.cubes)
                covered[c]++;
        for (int c : puzzle.cubes)
            assertEquals("cell " + c, 1, covered[c]--);
        for (int n : covered)
            assertEquals(0, n);
        // The text form holds one line per piece.
        assertEquals(7, solver.getSolutionTxt().split("\n").length);
    }

    @Test
    public void flatSlabHasNoSolution() {
        // 3 x 9 x 1 : A, B et P ne sont pas plats
        int[][] data = new int[27][];
        for (int i = 0; i < 27; i++)
            data[i] = new int[] { i % 3, i / 3, 0 };
        Solver solver = new Solver();
        assertFalse(solver.solve(new Puzzle(data)));
        assertTrue(solver.getSolution().isEmpty());
    }
}
