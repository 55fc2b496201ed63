package soma;

public class Puzzle extends Shape {
    
    // tableau de boolean qui indique si la coordonnée linéaire contient un cube
    private boolean[] storage = new boolean[10 * 10 * 10];

    public Puzzle(int[][] data) {
        super(data);
        for (int i : cubes) {
            storage[i] = true;
        }
    }
    
    /**
     * Fonction qui permet de savoir si toutes les coordonnées d'un fragment sont
     * incluses dans le puzzle.
     * 
     * @param s Fragment à tester
     * @return True si le fragment est totalement inclus dans le puzzle, False
     *         sinon.
     */
    public boolean contains(Shape s) {
        // A single cube outside the puzzle or already filled makes the fragment unfit.
        for (int c : s.cubes) {
            if (storage[c] == false)
                return false;
        }
        return true;
    }

    /**
     * Retire toutes les coordonnées du fragment de la structure de données du
     * puzzle
     * 
     * @param s Fragment à retirer du puzzle
     */
    public void remove(Shape s) {
        // remove and add act as a place/undo pair; add restores exactly the cells remove cleared.
        for (int c : s.cubes) {
            storage[c] = false;
        }
    }

    /**
     * Ajoute toutes les coordonnées du fragment dans la structure de données
     * du puzzle
     * 
     * @param s Fragment à ajouter au puzzle
     */
    public void add(Shape s) {
        for (int c : s.cubes) {
            storage[c] = true;
        }
    }
    
    /**
     * Return True if the puzzle storage only contains free spaces
     */
    public boolean isEmpty() {
        // Scans all 1000 slots, not just the puzzle's cells.
        for (boolean b : storage) {
            if (b)
                return false;
        }
        return true;        
    }
}
