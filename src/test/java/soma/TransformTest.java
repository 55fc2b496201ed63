/*
 * Checks Transform.transform with RotationMatrix: L has 24 distinct orientations, B never matches
 * A, and a placement past the grid edge yields null.
 */
package soma;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class TransformTest {

    /**
     * Collects the distinct shapes of a piece placed at offset 3,3,3 under every rotation;
     * Shape.contains drops repeats.
     */
    private List<Shape> orientations(SomaElement element) {
        List<Shape> shapes = new ArrayList<Shape>();
        for (RotationMatrix r : RotationMatrix.values()) {
            Shape s = Transform.transform(element.data, 3, 3, 3, r);
            if (!Shape.contains(shapes, s))
                shapes.add(s);
        }
        return shapes;
    }

    @Test
    public void rotationsAreTheCubesProperOnes() {
        assertEquals(24, orientations(SomaElement.L).size());
        List<Shape> a = orientations(SomaElement.A);
        for (Shape b : orientations(SomaElement.B))
            assertFalse(Shape.contains(a, b));
    }

    @Test
    public void placementOffTheGridIsNull() {
        // With the identity rotation, L spans x offsets 0 to 2: at x = 7 it reaches 9 and fits, at
        // x = 8 it reaches 10 and is rejected.
        assertNull(Transform.transform(SomaElement.L.data, 8, 0, 0, RotationMatrix.PX_PY));
        assertNotNull(Transform.transform(SomaElement.L.data, 7, 0, 0, RotationMatrix.PX_PY));
    }
}
