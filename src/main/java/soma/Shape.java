/*
 * Holds a set of cubes as sorted linear indices plus the per-axis bounding box of the given
 * coordinate triples. Sorting gives any two shapes with the same cubes identical arrays, so equals
 * can compare element by element and contains can drop duplicate placements from a list.
 */
package soma;

import java.util.Arrays;
import java.util.List;

public class Shape {
    
    private static final int X = 0;
    private static final int Y = 1;
    private static final int Z = 2;
    
    public final int minX, minY, minZ;
    public final int maxX, maxY, maxZ;
    
    public final int[] cubes;
    
    public Shape(int[][] data) {
       
        // Seeded from the first row, so data needs at least one row or this throws.
        int[] min = new int[] { data[0][0], data[0][1], data[0][2] };
        int[] max = new int[] { data[0][0], data[0][1], data[0][2] };
        for (int[] c : data) {
            min[X] = Math.min(min[X], c[X]);            
            min[Y] = Math.min(min[Y], c[Y]);            
            min[Z] = Math.min(min[Z], c[Z]);            
            max[X] = Math.max(max[X], c[X]);
            max[Y] = Math.max(max[Y], c[Y]);
            max[Z] = Math.max(max[Z], c[Z]);
        }
        minX = min[X];
        minY = min[Y];
        minZ = min[Z];
        maxX = max[X];
        maxY = max[Y];
        maxZ = max[Z];

        cubes = new int[data.length];
        for ( int i = 0 ; i < data.length ; i++ ) {
            cubes[i] = Coordinates.ToIndex(data[i][0], data[i][1], data[i][2]);
        }
        // Example: (0,1,0) and (0,0,0) encode to 10 and 0 and are stored as [0, 10].
        Arrays.sort(cubes);
    }
    
    public boolean equals(Shape s) {
        if (cubes.length != s.cubes.length) {
            return false;
        }
        for (int i = 0; i < cubes.length; i++) {
            if (cubes[i] != s.cubes[i])
                return false;
        }
        return true;
    }
    
    public static boolean contains(List<Shape> list, Shape s) {
        for (Shape s0 : list) {
            if (s.equals(s0))
                return true;
        }
        return false;
    }
}
